/*
 * Hosts the sign-up navigation graph and sends both the toolbar back button and the system back
 * press through one method, which chooses what to do from the fragment currently shown. On the
 * user details screen it asks for confirmation. On mobile verification it returns to login.
 * Anywhere else it pops the back stack, or closes the activity if nothing is left.
 */
package com.application.ui.kotlin.activity.hdfcsignup

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.NavHostFragment
import com.application.ui.activity.login.ConfiguredLoginActivityNew
import unnamed.ActivityContext
import androidx.activity.OnBackPressedCallback

class SignUpActivity : ActivityContext() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sign_up)

        // Back button click (toolbar)
        findViewById<AppCompatImageView>(R.id.btn_toolbar_back)
            .setOnClickListener { handleBackNavigation() }

        // Intercept system back press (gesture + hardware)
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackNavigation()
                }
            }
        )
    }

    /**
     * Centralized back navigation logic, used by the system back and the toolbar back button
     */
    fun handleBackNavigation() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.signUpNavHost) as NavHostFragment

        // The nav host's child fragment manager holds the shown destination, so the first fragment
        // is treated as current. A null result falls through to the else branch.
        val currentFragment =
            navHostFragment.childFragmentManager.fragments
                .firstOrNull()

        when (currentFragment) {

            is UserDetailsFragment -> {
                showExitDialog()
            }

            is MobileVerificationFragment -> {
                navigateToLogin()
            }

            else -> {
                // popBackStack returns false when there is nothing left to pop, and in that case
                // the activity closes.
                if (!navHostFragment.navController.popBackStack()) finish()
            }
        }
    }

    /**
     * Navigate to login screen
     */
    fun navigateToLogin() {
        val intent = Intent(this, ConfiguredLoginActivityNew::class.java).apply {
            // If a login activity already exists in this task, it is brought to the front instead
            // of a new one being created.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        startActivity(intent)
        finish()
    }

    /**
     * Show confirmation dialog before exiting signup
     */
    fun showExitDialog() {
        AlertDialog.Builder(this)
            .setTitle("Exit Signup?")
            .setMessage("Going back will cancel your registration. Do you want to continue?")
            .setPositiveButton("Yes") { _, _ ->
                finish()
                navigateToLogin()
            }
            .setNegativeButton("No", null)
            .show()
    }
}
