/*
 * Models one falling particle that is drawn either as a scaled copy of the given bitmap or as a
 * white circle. reset picks a random size and derives the speed from it. It also picks a random
 * angle (which sets the velocity), an alpha and a start position. update moves the particle by its
 * velocity. When the particle passes the bottom edge while active, update respawns it; when
 * inactive, it parks it just below the screen. With fading enabled, update also dims the paint as
 * the particle nears the bottom.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.math.cos
import kotlin.math.sin

class Snowflake(private val params: Params) {
    var size: Int = 0
        private set
    private var bitmap: Bitmap? = null
    var velocityX = 0.0
    var velocityY = 0.0
    var x = 0.0
    var y = 0.0
    var wrapped: Boolean = false
    /**
     * This is the base alpha chosen in reset; fading scales it down rather than replacing it.
     */
    private var alpha = 0xff
    private val paintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.rgb(0xff, 0xff, 0xff)
            style = Paint.Style.FILL
        }
    }

    private val paint by paintLazy

    private val randomizerLazy = lazy { Randomizer() }

    private val randomizer by randomizerLazy

    var active = true

    data class Params(
        val parentWidth: Int,
        val parentHeight: Int,
        val image: Bitmap?,
        val alphaMin: Int,
        val alphaMax: Int,
        val angleMax: Int,
        val sizeMinInPx: Int,
        val sizeMaxInPx: Int,
        val speedMin: Int,
        val speedMax: Int,
        val fadingEnabled: Boolean,
        val alreadyFalling: Boolean
    )

    init {
        reset()
    }

    /**
     * With a bitmap, (x, y) is its top-left corner; without one, (x, y) is the circle's centre and
     * size is its radius.
     */
    fun draw(canvas: Canvas) {
        bitmap?.let {
            canvas.drawBitmap(it, x.toFloat(), y.toFloat(), paint)
        } ?: canvas.drawCircle(x.toFloat(), y.toFloat(), size.toFloat(), paint)
    }

    /**
     * This is true while the particle is active, wherever it is; once inactive, it is true only
     * while y lies strictly between 0 and the parent height.
     */
    val isOnScreen: Boolean
        get() = active || (y > 0 && y < params.parentHeight)

    fun reset(initialY: Double? = null) {
        active = true

        size = randomizer.randomInt(params.sizeMinInPx, params.sizeMaxInPx, true)
        params.image?.let {
            bitmap = Bitmap.createScaledBitmap(it, size, size, false)
        }
        // The ratio runs from 0 for the smallest size to 1 for the largest. For example, with
        // sizes 10–30 and speeds 2–6, a size of 20 gives 0.5 and a speed of 4, so larger particles
        // fall faster.
        val maxToMinSizeRatio = (size - params.sizeMinInPx).toFloat() /
                (params.sizeMaxInPx - params.sizeMinInPx)
        val speedToUse = params.speedMin +
                maxToMinSizeRatio * (params.speedMax - params.speedMin)

        // angle in radians (speedToUse is a scalar, so we still need to break down into x and y)
        // 0 radians is straight down, π/2 radians is straight to the right
        val angle = Math.toRadians(
            randomizer.randomFloat(params.angleMax) * randomizer.angleUnit()
        )
        // An angle of 0 gives velocityX 0 and velocityY equal to the full speed, which means
        // straight down.
        velocityX = speedToUse * sin(angle)
        velocityY = speedToUse * cos(angle)

        alpha = randomizer.randomInt(params.alphaMin, params.alphaMax)
        paint.alpha = alpha

        x = randomizer.randomFloat(params.parentWidth).toDouble()
        if (initialY != null) {
            y = initialY
        } else {
            y = randomizer.randomFloat(params.parentHeight).toDouble()
            // A random y in [0, H) shifts to [-H-size, -size), so the particle starts hidden above
            // the top edge.
            if (!params.alreadyFalling) {
                y -= params.parentHeight + size
            }
        }
    }

    fun update() {
        x += velocityX
        y += velocityY

        // An active particle that passes the bottom restarts just above the top edge, at -size. If
        // wrapped was set while it was parked, it instead gets a full reset with a random y.
        if (y > params.parentHeight) {
            if (active) {
                if (wrapped) {
                    wrapped = false
                    reset()
                } else {
                    reset(-size.toDouble())
                }
            } else {
                // Parking at parentHeight + size stops isOnScreen from being true once the
                // particle is inactive.
                y = (params.parentHeight + size).toDouble()
                wrapped = true
            }
        }
        if (params.fadingEnabled) {
            // The fraction is (H - y) / H. For example, with a base alpha of 200, H = 1000 and y =
            // 750, the paint alpha becomes 50.
            val heightRemaining = params.parentHeight - y
            val fractionRemaining = heightRemaining.toFloat() / params.parentHeight
            paint.setAlpha((alpha * fractionRemaining).toInt())
        }
    }
}
