/*
 * Inflates the home banner layout, finds its DortevexViewPager and stores it in bannerPager, then
 * calls setupBanner before returning the view.
 */
package com.application.ui.kotlin.fragment.homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.application.R
import com.application.ui.pagerui.DortevexViewPager

import androidx.fragment.app.Fragment

class HomeScreenBannerFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bannerPager: DortevexViewPager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.home_screen_banner_view, container, false)
         bannerPager = rootView.findViewById<DortevexViewPager>(R.id.banner_recycler_view) as DortevexViewPager
         setupBanner()
         return rootView
     }
    private fun setupBanner() {
      }
}
