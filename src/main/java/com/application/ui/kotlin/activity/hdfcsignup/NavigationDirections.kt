/*
 * Builds the navigation action that carries a verified mobile number to the user details screen,
 * packing it into a Bundle when the navigation component reads the arguments.
 */
package com.application.ui.kotlin.activity.hdfcsignup

import android.os.Bundle
import androidx.navigation.NavDirections

sealed class NavigationDirections {

    data class ActionToUserDetailsFragment(val verifiedMobileNumber: String) : NavDirections {
        override val actionId: Int = R.id.action_to_user_details

        /**
         * A new Bundle is built on each read, and the destination must read the same
         * "verifiedMobileNumber" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("verifiedMobileNumber", this.verifiedMobileNumber)
                return result
            }
    }

    companion object {
        /**
         * Passes the verified mobile number on to UserDetailsFragment.
         */
        fun actionToUserDetails(verifiedMobileNumber: String): NavDirections =
            ActionToUserDetailsFragment(verifiedMobileNumber)
    }
}
