package com.application.ui.kotlin.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class OrientationAwareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Set by the scroll listener below; true for both dragging and settling, false only once idle.
     */
    private var scrolling = false

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                scrolling = newState != SCROLL_STATE_IDLE
            }
        })
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val lm = layoutManager
        if (lm == null) {
            // Without a layout manager there is no axis to check, so the default handling applies.
            return super.onInterceptTouchEvent(e)
        }
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = e.x
                touchDownY = e.y
                // A touch while scrolling is passed on as the down event itself.
                if (scrolling) {
                    // The base class stops the running scroll and takes this point as the new
                    // drag start.
                    return super.onInterceptTouchEvent(e)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Measured from the down point, not the previous move, so the whole drag decides
                // the axis; equal dx and dy use the vertical check.
                val dx = abs(e.x - touchDownX)
                val dy = abs(e.y - touchDownY)
                // Drags along an axis the layout manager can't scroll are not intercepted.
                if (if (dx > dy) !lm.canScrollHorizontally() else !lm.canScrollVertically()) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
