/*
 * Gives a ShapeableImageView rounded corners and curved top and bottom edges instead of straight
 * ones. Every constructor calls applyCurvedShape after super, so the shape from the builder
 * replaces any corners set by XML attributes, while left and right edges keep their existing
 * treatment.
 */
package com.application.ui.kotlin.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapePath
import com.google.android.material.shape.EdgeTreatment

class RoundedImageViewWithTopBottomCurve : ShapeableImageView {

    constructor(context: Context) : super(context) {
        applyCurvedShape()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCurvedShape()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyCurvedShape()
    }

    private fun applyCurvedShape() {
        val metrics = resources.displayMetrics
        // Sizes convert dp to pixels and truncate; at density 2.0, 20dp gives 40px curve height
        // and 30dp a 60px radius.
        val curveHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, metrics).toInt()
        val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, metrics).toInt()

        // Starting from toBuilder keeps the current model's other settings; the 0 passed to
        // setAllCorners is the rounded corner family.
        val shapeAppearance = shapeAppearanceModel
            .toBuilder()
            .setAllCorners(0, cornerRadius.toFloat())
            .setTopEdge(TopCurveEdgeTreatment(curveHeight))
            .setBottomEdge(BottomCurveEdgeTreatment(curveHeight))
            .build()

        shapeAppearanceModel = shapeAppearance
    }

    private class TopCurveEdgeTreatment(private val curveHeight: Int) : EdgeTreatment() {

        /**
         * The quadratic control point sits at mid-length, curveHeight deep, so the edge bows by
         * half that at its midpoint: 40px gives 20px.
         */
        override fun getEdgePath(length: Float, offset: Float, edgeWidth: Float, shapePath: ShapePath) {
            shapePath.quadToPoint(
                length / 2, curveHeight.toFloat(),
                length, 0f
            )
        }
    }

    private class BottomCurveEdgeTreatment(private val curveHeight: Int) : EdgeTreatment() {

        override fun getEdgePath(length: Float, offset: Float, edgeWidth: Float, shapePath: ShapePath) {
            shapePath.quadToPoint(
                length / 2, curveHeight.toFloat(),
                length, 0f
            )
        }
    }
}
