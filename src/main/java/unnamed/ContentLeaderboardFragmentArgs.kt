package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of ContentLeaderboardFragment on mobile_navigation_leaderboard: the leaderboard's
 * title, which ContentLeaderboardActivity puts under "title".
 */
data class ContentLeaderboardFragmentArgs(val courseTitle: String?) : NavArgs {

	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("title", courseTitle)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ContentLeaderboardFragmentArgs {
			bundle.classLoader = ContentLeaderboardFragmentArgs::class.java.classLoader
			return ContentLeaderboardFragmentArgs(if (bundle.containsKey("title")) bundle.getString("title") else null)
		}
	}
}
