/*
 * Draws an icon shape that fills the square from 0 to iconSize on a canvas using the caller's
 * paint. RectShape and OvalShape are singletons, and the companion re-exposes them as static
 * fields for Java callers.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

interface Shape {

    fun draw(canvas: Canvas, paint: Paint, iconSize: Float)

    object RectShape : Shape {

        override fun draw(canvas: Canvas, paint: Paint, iconSize: Float) {
            canvas.drawRect(0f, 0f, iconSize, iconSize, paint)
        }

    }

    object OvalShape : Shape {

        /**
         * Reused on every call, so drawing the oval allocates no new RectF.
         */
        private val tempRect = RectF()

        override fun draw(canvas: Canvas, paint: Paint, iconSize: Float) {
            with(tempRect) {
                set(0f, 0f, iconSize, iconSize)
            }
            canvas.drawOval(tempRect, paint)
        }

    }

    companion object {
        @JvmField
        val rectShape = Shape.RectShape

        @JvmField
        val ovalShape = Shape.OvalShape
    }

}
