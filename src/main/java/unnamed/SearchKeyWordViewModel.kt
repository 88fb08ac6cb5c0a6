/*
 * Presents one recent-search entry as a list row, exposing its keyword and id as observable
 * values. Removing or selecting the entry is passed on to suspend callbacks supplied by whoever
 * creates the row.
 */
package unnamed

import `in`.dortevex.core.R
import androidx.lifecycle.MutableLiveData
import com.application.ui.kotlin.activity.leaderboard.database.entity.search.RecentSearchItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchKeyWordViewModel(
    searchKeyWord: RecentSearchItem,
    private val removeResentSearchItem: suspend (Int) -> Unit,
    private val selectedResentSearchItem: suspend (String) -> Unit
) :
    BaseSearchModule() {

    val keyWord = MutableLiveData(searchKeyWord.searchKeyWord)

    val keyWordId = MutableLiveData(searchKeyWord.id)

    override fun initLayout() {
        layout = R.layout.row_recent_search_item
    }

    /**
     * Each call starts a new scope on the default dispatcher that is tied to no lifecycle, so the
     * callback runs until it finishes unless the caller cancels the returned Job.
     */
    fun removeSearchItem(id: Int): Job =
        CoroutineScope(Dispatchers.Default).launch {
            removeResentSearchItem.invoke(id)
        }


    fun selectSearchItem(keyWord: String): Job =
        CoroutineScope(Dispatchers.Default).launch {
            selectedResentSearchItem.invoke(keyWord)
        }

}
