/*
 * Hosts the content leaderboard screen. It sets up an edge-to-edge window and inflates its layout
 * through view binding. It then starts a navigation graph whose start destination gets a title
 * built from the moduleId intent extra. The view model is built lazily as a chain: contentDao
 * comes from the shared database holder, a repository pairs it with a Retrofit LeaderboardApi, a
 * ReportDataLoader wraps the repository, and a factory creates LeaderBoardViewModel. None of these
 * objects exists until viewModel is first read.
 */
package com.application.ui.kotlin.activity.leaderboard.ui.dashboard

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityContentLeaderboardBinding
import unnamed.ActivityContext
import unnamed.ActivityHelper
import unnamed.ActivityNavigator
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import unnamed.FirestoreLogger
import unnamed.LeaderBoardViewModel
import unnamed.LeaderboardApi
import unnamed.LeaderboardRepositoryImpl
import unnamed.ReportDataLoader
import androidx.core.view.WindowInsetsControllerCompat
import unnamed.createActivityViewModelFactory

class ContentLeaderboardActivity : ActivityContext() {
    companion object {}

    /**
     * NONE skips locking because the binding is only read from lifecycle callbacks on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityContentLeaderboardBinding.inflate(layoutInflater) }
    private val contentDao by lazy { AppDatabaseHolder.getInstance(application).database.getContentDao() }
    private val repository: LeaderboardRepositoryImpl by lazy {
        LeaderboardRepositoryImpl(
            this,
            RetrofitAPIClient.getRetrofitClient(applicationContext)
                .create(LeaderboardApi::class.java),
            contentDao
        )
    }

    /**
     * ViewModelProvider returns any instance kept across configuration changes, so the factory
     * lambda only runs when no instance exists yet.
     */
    private val viewModel: LeaderBoardViewModel by lazy {
        val factory = createActivityViewModelFactory(
            activity = this
        ) {
            val loader = ReportDataLoader(
                application,
                repository
            )
            LeaderBoardViewModel(application, loader)
        }
        ViewModelProvider(this, factory)
            .get(LeaderBoardViewModel::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        ActivityNavigator.applyExitTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        window.apply {
            // NO_LIMITS lets the window extend past the screen bounds and under the system bars.
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
        val windowInsetsHelper = WindowInsetsControllerCompat(window, window.decorView)
        // Requests dark status bar icons, which suit a light area behind the bar.
        windowInsetsHelper.setAppearanceLightStatusBars(true)
        setContentView(binding.root)
        AppUtils.applyInsetPadding(binding.root, window, this, false, true)

        // This is null when the extra is absent, and it is passed to findModuleName as is.
        val moduleId = intent.getStringExtra("moduleId")
        val bundle = Bundle()
        bundle.putString("title", AppUtils.findModuleName(moduleId))

        FirestoreLogger.logDebug(
            "ContentLeaderboardActiv",
            " Leaderboard Title ---> " + AppUtils.findModuleName(moduleId)
        )
        val navHostFragment = supportFragmentManager.findFragmentById(
            (R.id.nav_host_fragment_activity_content_leaderboard)
        ) as NavHostFragment?
        navHostFragment?.let {
            val navController = it.navController
            val navGraph = navController.navInflater
                .inflate(R.navigation.mobile_navigation_leaderboard)
            // The start destination is set here, and the bundle becomes its arguments, so that
            // destination reads its title from the "title" key.
            navGraph.setStartDestination(R.id.navigation_leaderboard)
            navController.setGraph(navGraph, bundle)
        }

    }
}
