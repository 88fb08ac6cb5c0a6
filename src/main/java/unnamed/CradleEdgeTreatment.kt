package unnamed

import kotlin.math.atan
import kotlin.math.sqrt

/** An edge treatment that cuts a semi-circular cradle into one segment of an edge.  */
class CradleEdgeTreatment(
    /**
     * Number of equal segments the edge is divided into.
     */
    private val segmentCount: Int,
    /**
     * Index of the segment the cradle is centered on.
     */
    private val segmentIndex: Int,
    /**
     * Radius of the cradle in pixels.
     */
    private val cradleRadius: Float,
    /**
     * Radius of the corners joining the cradle to the edge, in pixels.
     */
    private val cornerRadius: Float,
    /**
     * Vertical offset of the cradle; must not be negative.
     */
    private val cradleVerticalOffset: Float
) : PathShape2() {
    /**
     * Zero is accepted; only negative offsets are rejected.
     */
    init {
        if (cradleVerticalOffset < 0f) {
            throw IllegalArgumentException("cradleVerticalOffset must be positive.")
        }
    }

    private var cradleOffset: Float = 0f // zero means no cradle is drawn

    override fun getEdgePath(length: Float, interpolation: Float, percent: Float, shapePath: PathBuilder1) {
        super.getEdgePath(length, interpolation, percent, shapePath)
        if (cradleOffset == 0f) {
            shapePath.lineTo(length, 0f)
            return
        }
        val cradleTotalWidth = cradleOffset + cradleRadius * 2
        val cradleDepth = cradleTotalWidth / 2
        val cradleCornerRadius = percent * cornerRadius

        // Centre of the chosen segment: length 300, 3 segments, index 1 gives 100 + 50 = 150.
        val edgeCenterPosition = length / segmentCount * segmentIndex + length / segmentCount / 2
        // percent blends from full depth at 0 to cradleVerticalOffset at 1. Once the projection
        // reaches the depth, the cradle no longer dips below the edge, so a straight line is
        // drawn.
        val cradleProjection = cradleDepth * (1 - percent) + cradleVerticalOffset * percent
        if (cradleProjection / cradleDepth >= 1f) {
            shapePath.lineTo(length, 0f)
            return
        }

        // Because projection < depth here, b < a and the sqrt argument is positive. Example: depth
        // 10, projection 6, corner radius 0 gives sqrt(100 - 36) = 8.
        val a = cradleDepth + cradleCornerRadius
        val b = cradleProjection + cradleCornerRadius
        val horizontalDelta = sqrt(a * a - b * b)
        val cornerStartX = edgeCenterPosition - horizontalDelta
        val cornerEndX = edgeCenterPosition + horizontalDelta
        val cornerStartAngle = Math.toDegrees(atan((horizontalDelta / b).toDouble())).toFloat()
        val cornerArcAngle = 90 - cornerStartAngle
        // Segments run left corner, cradle, then right corner, keeping the path continuous from
        // left to right.
        shapePath.lineTo(cornerStartX - cradleCornerRadius, 0f)
        shapePath.addArc(
            cornerStartX - cradleCornerRadius,
            0f,
            cornerStartX + cradleCornerRadius,
            percent * cornerRadius * 2,
            270f,
            cornerStartAngle
        )
        shapePath.addArc(
            edgeCenterPosition - cradleDepth,
            -cradleDepth - cradleProjection,
            edgeCenterPosition + cradleDepth,
            cradleDepth - cradleProjection,
            180 - cornerArcAngle,
            2 * cornerArcAngle - 180
        )
        shapePath.addArc(
            cornerEndX - cradleCornerRadius,
            0f,
            cornerEndX + cradleCornerRadius,
            percent * cornerRadius * 2,
            270 - cornerStartAngle,
            cornerStartAngle
        )
        shapePath.lineTo(length, 0f)
    }

    /**
     * A null offset throws NullPointerException.
     */
    fun setCradleOffset(offset: Float?) {
        cradleOffset = offset!!
    }
}
