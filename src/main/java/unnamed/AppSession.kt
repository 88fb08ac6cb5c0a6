package unnamed

import com.application.utils.ApplicationLoader

/**
 * The signed-in session as a screen in use sees it: refresh() stamps the session as used now (the
 * time the access token was last confirmed).
 */
class AppSession private constructor() {

    fun refresh() {
        ApplicationLoader.getInstance().preferences.setLastAuthorizationTokenTimeStamp(System.currentTimeMillis())
    }

    companion object {
        private val instance = AppSession()

        @JvmStatic
        fun getInstance(): AppSession = instance
    }
}
