package unnamed

import android.window.BackEvent

/**
 * Compatibility class for `BackEvent`.
 */
class BackEventCompat(
  val touchX: Float,
  val touchY: Float,
  val progress: Float,
  val swipeEdge: Int
) {

  /**
   * Copies the values out of the platform BackEvent, which exists only from API 34. Only call this
   * on devices at that level.
   */
  constructor(backEvent: BackEvent) : this(
    Api34Impl.touchX(backEvent),
    Api34Impl.touchY(backEvent),
    Api34Impl.progress(backEvent),
    Api34Impl.swipeEdge(backEvent)
  )

  /**
   * Returns a String representation of this [BackEventCompat] including all properties.
   */
  override fun toString(): String {
    return "BackEventCompat{touchX=$touchX, touchY=$touchY, progress=$progress, swipeEdge=$swipeEdge}"
  }

  companion object
}
