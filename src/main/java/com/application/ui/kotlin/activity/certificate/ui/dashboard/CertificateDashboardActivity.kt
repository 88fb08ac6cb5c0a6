/*
 * Hosts the certificate list screen. onCreate inflates a layout with a container, shows the list
 * fragment built from the launch intent's extras, and then pads the container for window insets.
 */
package com.application.ui.kotlin.activity.certificate.ui.dashboard

import android.os.Bundle
import android.widget.FrameLayout

import com.application.ui.kotlin.activity.certificate.ui.certificate_list.CertificatesListFragment

import com.application.ui.activity.BaseActivity
import `in`.dortevex.core.R
import unnamed.ActivityHelper
import unnamed.AppUtils
import unnamed.ViewModelFactories.showFragment

class CertificateDashboardActivity : BaseActivity() {
    private lateinit var container: FrameLayout
    /**
     * Set to true in onPause and reset to false in onCreate and onResume. Every fragment swap
     * receives it, so a swap made while the activity is in the background passes true.
     */
    private var paused = false

    fun showCertificateList(args: Bundle?) {
        showFragment(
            CertificatesListFragment.newInstance(args), paused
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate. Keep this order so that whatever the helper sets up is in
        // place before the base activity initialises.
        ActivityHelper.setup(this)
        super.onCreate(savedInstanceState)
        paused = false
        setContentView(R.layout.activity_certificate_dashboard)
        container = findViewById(R.id.container)


        showCertificateList(intent.extras)

        AppUtils.applyInsetPadding(container,window,this,false,true)
    }

    override fun onPause() {
        super.onPause()
        paused = true

    }
    override fun onResume() {
        super.onResume()
        paused = false
    }
}
