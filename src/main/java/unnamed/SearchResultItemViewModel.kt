package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.ui.activity.BaseActivity2
import `in`.dortevex.core.R

/**
 * One module's block on the "All" results page: the module's icon and name, its matching posts,
 * and "view all", which turns the pager to the module's own tab (the tab after "All" at
 * position + 1).
 */
class SearchResultItemViewModel(
    private val context: BaseActivity2,
    private val data: SearchDataModel,
    private val position: Int,
    private val onPageChanged: ((pageNumber: Int) -> Unit)?
) : BaseSearchModule() {

    private val titleData = MutableLiveData(data.moduleClientName ?: data.moduleName)
    val title: LiveData<String?> = titleData

    private val moduleIconData = MutableLiveData(data.iconRemoteURL)
    val moduleIcon: LiveData<String?> = moduleIconData

    private val searchContentData = MutableLiveData(data.contents)
    val searchContent: LiveData<List<ContentItem>?> = searchContentData

    override fun initLayout() {
        setLayoutId(R.layout.row_search_result_item)
    }

    /** The posts as rows; the last row has no separator. */
    fun toAdapterItems(contents: List<ContentItem>?): List<Any>? =
        contents?.mapIndexed { index, item ->
            RecentSearchContentViewModel(context, data, item, index == contents.size - 1)
        }

    fun onViewAllClicked() {
        onPageChanged?.invoke(position + 1)
    }
}
