/*
 * Draws random 2D vectors in polar form. A radius and an angle in radians are each taken uniformly
 * from a configured range, then turned into x and y with cos and sin. An unset maximum collapses
 * that range to its minimum, and the radius setters clamp negative values to zero.
 */
package unnamed

import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

class JitteredPolarSampler(private val random: Random) {
    val lowerBound: Float = -1.0f

    private var minAngle: Double = 0.0
    private var maxAngle: Double? = null
    private var minRadius: Float = 0.0f
    private var maxRadius: Float? = null

    private val baseValue: Float = 1.0f
    private val jitterFactor: Float = 0.2f

    fun sampleVector(): Vector2D {
        val radius = sampleRadius()
        val angle = sampleAngle()
        return Vector2D(
            radius * cos(angle).toFloat(), radius * sin(angle).toFloat()
        )
    }

    fun sampleAngle(): Double {
        val definedMaxAngle = maxAngle
        return if (definedMaxAngle == null) {
            minAngle
        } else {
            ((definedMaxAngle - minAngle) * random.nextDouble()) + minAngle
        }
    }

    fun sampleRadius(): Float {
        val definedMaxRadius = maxRadius
        return if (definedMaxRadius == null) {
            minRadius
        } else {
            ((definedMaxRadius - minRadius) * random.nextFloat()) + minRadius
        }
    }

    /**
     * Returns baseValue scaled by up to ±20 percent. With nextFloat 0.75 the factor is 1 + 0.2 ×
     * 0.5 = 1.1, and the full range is [0.8, 1.2).
     */
    fun jitter(): Float = baseValue + jitterFactor * baseValue * ((this.random.nextFloat() * 2.0f) - 1.0f)

    fun setMinAngle(minAngle: Double) {
        this.minAngle = minAngle
    }

    fun setMaxAngle(maxAngle: Double?) {
        this.maxAngle = maxAngle
    }

    fun setMinRadius(minRadius: Float) {
        this.minRadius = if (minRadius < 0) 0.0f else minRadius
    }

    fun setMaxRadius(maxRadius: Float?) {
        this.maxRadius = if (maxRadius != null && maxRadius < 0) 0.0f else maxRadius
    }
}
