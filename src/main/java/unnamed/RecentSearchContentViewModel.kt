/*
 * Backs one post row of a module's search results: the title text, a hidden flag, and openContent
 * for the tap. A tap checks connectivity first. It then picks the detail intent from the module's
 * type and asks BroadcastSyncManager to load the post by module and broadcast ID with a
 * "Loading..." progress. When posts arrive it dismisses the progress and opens the detail screen
 * with the first one.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.beans.LanguagesKeySet
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity2
import `in`.dortevex.core.R

/**
 * One post in a module's search results: its title, a separator unless it is the last row, and a
 * tap that loads the post and opens its detail screen (as SearchModuleView does for a module page).
 */
class RecentSearchContentViewModel(
    private val context: BaseActivity2,
    private val module: SearchDataModel,
    private val content: ContentItem,
    val isHidden: Boolean
) : BaseSearchModule() {

    /**
     * A null title shows as an empty string. The value is set once, at construction.
     */
    private val contentTextData = MutableLiveData(content.title ?: "")
    val contentText: LiveData<String> = contentTextData

    override fun initLayout() {
        setLayoutId(R.layout.row_recent_search_content_item)
    }

    fun openContent(view: View) {
        // When offline, only a toast appears, its text taken from LanguagesKeySet with the app's
        // string resource passed in, and nothing is loaded.
        if (!AppUtils.isOnline()) {
            Toast.makeText(
                context,
                LanguagesKeySet.getInstance().getApp_check_your_internet_connection(context.getString(R.string.app_check_your_internet_connection)),
                Toast.LENGTH_SHORT,
            ).show()
            return
        }
        // A missing typeID falls back to 0 when the detail intent is chosen.
        val intent = AppUtils.getDetailIntent(context, module.typeID ?: 0)
        BroadcastSyncManager.getInstance3().loadBroadcastPosts(
            context,
            module.moduleID?.toString(),
            content.broadcastID?.toString(),
            "",
            "",
            "",
            true,
            "",
            "",
            true,
            "Loading...",
            { posts, _, _, _ ->
                AppUtils.dismissProgress()
                // An empty result only dismisses the progress, and no screen opens.
                if (posts.size > 0) {
                    val post: Universal = posts[0]
                    AppUtils.startDetailActivity(context, intent, post, 4)
                }
            },
            true,
        )
    }
}
