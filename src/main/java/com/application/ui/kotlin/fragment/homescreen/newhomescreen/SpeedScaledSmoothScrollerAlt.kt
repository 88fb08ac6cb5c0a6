/*
 * Scrolls at the same speed as SpeedScaledSmoothScroller but is public: at 160 dpi each pixel
 * takes 0.625 ms, and an inch takes 100 ms.
 */
package com.application.ui.kotlin.fragment.homescreen.newhomescreen

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class SpeedScaledSmoothScrollerAlt constructor(context: Context?):LinearSmoothScroller(context) {
    // 100 ms per inch of scrolling
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 100f / displayMetrics.densityDpi
    }
}
