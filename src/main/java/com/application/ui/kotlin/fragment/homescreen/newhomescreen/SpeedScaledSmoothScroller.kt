/*
 * A smooth scroller whose time per pixel is 100 divided by screen density, so at 480 dpi each
 * pixel takes about 0.21 ms.
 */
package com.application.ui.kotlin.fragment.homescreen.newhomescreen

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

internal class SpeedScaledSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    // 100 ms per inch of scrolling
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 100f / displayMetrics.densityDpi
    }
}
