package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the sign-up user details screen: the mobile number verified on the previous
 * screen, sent under "verifiedMobileNumber" (NavigationDirections.actionToUserDetails).
 */
data class UserDetailsFragmentArgs(val mobileNumber: String) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("verifiedMobileNumber", mobileNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserDetailsFragmentArgs {
            bundle.classLoader = UserDetailsFragmentArgs::class.java.classLoader
            val mobileNumber = bundle.getString("verifiedMobileNumber")
                ?: throw IllegalArgumentException("Argument \"verifiedMobileNumber\" is missing and does not have an android:defaultValue")
            return UserDetailsFragmentArgs(mobileNumber)
        }
    }
}
