/*
 * Holds a window's bounds as a Rect wrapped in FeatureBounds. Equality and hashing use only that
 * wrapper, and the exact class check means an instance never equals one of a subclass.
 */
package unnamed

import android.graphics.Rect

class WindowMetrics internal constructor(private val bounds: FeatureBounds) {

    constructor(bounds: Rect) : this(FeatureBounds(bounds))

    /** Gets the size and location of this [WindowMetrics] object. */
    fun getBounds(): Rect =
        bounds.getBounds()

    override fun equals(other: Any?): Boolean {
        return (this === other) || ((other != null) &&
                javaClass == other.javaClass &&
                bounds == (other as WindowMetrics).bounds)
    }

    override fun hashCode(): Int {
        return bounds.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics { bounds: ${getBounds()} }"
    }
}
