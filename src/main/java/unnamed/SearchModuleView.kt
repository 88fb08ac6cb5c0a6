/*
 * Backs one search result row: initLayout selects the row layout, a LiveData named adapter holds
 * the title, and openItem opens the item. Two portfolio types go straight to a detail screen with
 * their ids; every other type is turned into an intent, its Universal payload is refreshed from
 * the network, and the detail activity starts with the first returned post. Offline, only a toast
 * is shown.
 */
package unnamed

import com.application.ui.activity.BaseActivity2
import `in`.dortevex.core.R
import androidx.lifecycle.MutableLiveData
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import com.application.beans.LanguagesKeySet
import com.application.beans.Universal
import com.application.ui.kotlin.activity.product_portfolio_new.VideoLibraryNewFullDetailActivityKT

internal class SearchModuleView(
    val searchModuleData: SearchModuleDataModel,
    private val context: BaseActivity2,
) : BaseSearchModule() {

    val adapter = MutableLiveData<String>(searchModuleData.title)

    override fun initLayout() {
        setLayoutId(R.layout.row_search_module_item)
    }

    fun openItem(view: View) {
        // Lowercasing makes the type comparison case-insensitive; a null type becomes an empty
        // string and takes the general path.
        val normalizedType = searchModuleData.type?.lowercase().orEmpty()
        // Both type strings open the video library detail screen with the ids, flagged as opened
        // from search, and nothing else: getDetailIntent2 has no screen for them.
        if (normalizedType == "product-portfolio-v2" || normalizedType == "productportfolionew") {
            // Any exception from building or starting the activity is swallowed, so the tap then
            // has no visible effect.
            try {
                val intent = Intent(context, VideoLibraryNewFullDetailActivityKT::class.java).apply {
                    putExtra("id", searchModuleData.broadcastID)
                    putExtra("moduleId", searchModuleData.moduleID)
                    putExtra("fromSearch", true)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                // ignore
            }
            return
        }
        val mIntent: Intent = searchModuleData.toIntent(context, searchModuleData)
        // The "object" extra may be absent, so every id passed to loadBroadcastPosts below can be
        // null.
        var mObjUniversal: Universal? = (mIntent.getParcelableExtra<Parcelable?>("object") as Universal?)
        if (AppUtils.isOnline()) {
            BroadcastSyncManager.getInstance3().loadBroadcastPosts(
                context,
                mObjUniversal?.moduleID,
                mObjUniversal?.broadcastID,
                mObjUniversal?.groupType,
                mObjUniversal?.groupID,
                mObjUniversal?.tagID,
                true,
                "",
                "",
                true,
                "Loading...",
                { post, _, _, _ ->
                    AppUtils.dismissProgress()
                    // When no posts come back nothing opens; otherwise the first post replaces the
                    // payload before the detail activity starts.
                    if (post.size > 0) {
                        mObjUniversal = post[0]
                        AppUtils.startDetailActivity(context, mIntent, mObjUniversal, 4)
                    }
                },
                true,
            )
        } else {
            Toast.makeText(
                context,
                LanguagesKeySet.getInstance().getApp_check_your_internet_connection(context.getString(R.string.app_check_your_internet_connection)),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
