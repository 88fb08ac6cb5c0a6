/*
 * Hosts the event attendance navigation graph and passes the launching intent's extras to its
 * start destination as arguments. A back callback, registered after the graph is set, closes the
 * activity at the start destination and otherwise steps back through the graph.
 */
package com.application.ui.kotlin.activity.eventattendance.ui.dashboard

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityAttendanceDashboardBinding
import unnamed.ActivityContext
import unnamed.ActivityHelper
import unnamed.AppUtils
import androidx.activity.OnBackPressedCallback

class AttendanceDashboardActivity : ActivityContext() {
  /**
   * No locking is needed because the binding is only touched on the main thread, from onCreate
   * onward.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityAttendanceDashboardBinding.inflate(layoutInflater)
  }
  private val navHostFragment: NavHostFragment by lazy {
    supportFragmentManager.findFragmentById(R.id.nav_host_attendance_dashboard) as NavHostFragment
  }
  private val navController: NavController by lazy {
    navHostFragment.navController
  }
  private val backCallback = object : OnBackPressedCallback(true) {
    // Back is always consumed here. The activity finishes only when this check holds; otherwise
    // the nav back stack is popped.
    override fun handleOnBackPressed() {
      // With no current destination, nothing happens, but the back press is still consumed.
      navController.currentDestination?.let {
        if (it.id == navController.graph.startDestinationId) {
          finish()
        } else {
          navController.popBackStack()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityHelper.setUp(this)
    // The nav host fragment is looked up lazily, so this layout must be set before navController
    // is first used below.
    setContentView(binding.root)
    binding.lifecycleOwner = this
    //Starts the flow
    navController.setGraph(
      R.navigation.event_attendance_navigation,
      intent.extras
    )
    //Register the "back" callback
    onBackPressedDispatcher.addCallback(this, backCallback)
    AppUtils.applyInsetPadding(binding.rootLayout, window,this,false, true)
  }
}
