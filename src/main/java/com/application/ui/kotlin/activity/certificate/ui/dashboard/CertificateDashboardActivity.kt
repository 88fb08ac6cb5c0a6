package com.application.ui.kotlin.activity.certificate.ui.dashboard

import android.os.Bundle
import android.widget.FrameLayout

import com.application.ui.kotlin.activity.certificate.ui.certificate_list.CertificatesListFragment

import unnamed.ActivityHelper
import unnamed.AppUtils
import unnamed.BaseActivity
import unnamed.ViewModelFactories

class CertificateDashboardActivity : BaseActivity() {
    private lateinit var container: FrameLayout
    /**
     * True between onPause and onResume. It is passed to showFragment so the fragment transaction
     * can take the activity's lifecycle state into account.
     */
    private var paused = false

    fun showCertificateList(args: Bundle?) {
        ViewModelFactories.showFragment(
            this, CertificatesListFragment.newInstance(args), paused
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.setup(this)
        super.onCreate(savedInstanceState)
        paused = false
        setContentView(R.layout.activity_certificate_dashboard)
        container = findViewById(R.id.container)


        // The intent extras go straight to the list fragment and may be null when the intent
        // carries none.
        showCertificateList(intent.extras)

        AppUtils.applyInsetPadding(container,window,this,hasLeft = false,hasRight = true)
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
