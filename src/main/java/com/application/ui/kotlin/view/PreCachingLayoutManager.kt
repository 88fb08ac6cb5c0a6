/*
 * Overrides getExtraLayoutSpace to always return the display width in pixels, read once when the
 * manager is built, so it won't follow later rotation.
 */
package com.application.ui.kotlin.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.application.utils.LinearLayoutManager

class PreCachingLayoutManager(
    context: Context,
    orientation: Int = 0,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private val screenWidth = context.resources.displayMetrics.widthPixels

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return screenWidth
    }
}
