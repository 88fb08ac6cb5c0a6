/*
 * Loads search results page by page and publishes them through LiveData for a view. On creation
 * loadResults either wraps rows already held in searchParams, when its moduleID is "0", or starts
 * a repository search on an IO coroutine. Each emitted response that has data is appended to the
 * rows already published by mergeResults. The page counter restarts at 1 on every load and is
 * advanced by callers through incrementPage.
 */
package unnamed

import com.application.ui.activity.BaseActivity2
import androidx.lifecycle.MutableLiveData
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultViewModel(
    private val context: BaseActivity2,
    private val searchResultUseCase: LeaderboardSearchRepository,
    private val searchParams: SearchDataParse?,
    private val query: String?,
    private val filter: String?,
    private val pageSize: Int,
    refresh: Boolean = false,
    page: Int = 0,
    private val onPageChanged: ((pageNumber: Int) -> Unit)?,
) : BaseViewModel() {

    private val resultsLiveData = MutableLiveData<Resource<BaseRowModel>?>()
    val results: LiveData<Resource<BaseRowModel>?> = resultsLiveData

    /**
     * Starts at 1, and every loadResults branch resets it to 1.
     */
    private val pageNumber = MutableLiveData<Int?>(1)

    val pageNumberLiveData: LiveData<Int?> = pageNumber

    val progressVisibility: MutableLiveData<Int?> = MutableLiveData(View.GONE)
    /**
     * Calls loadResults with its defaults, so refresh is false and page is 0: it rebuilds from
     * searchParams when moduleID is "0", otherwise it searches page 0 again.
     */
    val retry = RefreshViewModel {
        loadResults(context)
    }
    val errorVisibility: MutableLiveData<Int?> = MutableLiveData(View.GONE)

    /**
     * Runs after the properties above are initialised, which loadResults needs because it writes
     * resultsLiveData, pageNumber and progressVisibility.
     */
    init {
        loadResults(context, refresh, page)
    }

    // Appends the new page to the rows already shown, or takes it as is when nothing is shown yet.
    private fun mergeResults(newResponse: Resource<BaseRowModel>) {
        val list = if (resultsLiveData.value?.data.isNullOrEmpty().not()) {
            (resultsLiveData.value?.data ?: listOf())
                .toMutableList()
                .apply {
                    // Safe to force-unwrap here only because fetchResults calls this just for
                    // responses whose data is non-null.
                    addAll(newResponse.data!!)
                }
        } else {
            newResponse.data
        }

        // postValue because this runs on the IO coroutine; e.g. 20 rows shown plus a 20-row page
        // publishes 40 rows on a copy of the new response.
        resultsLiveData.postValue(
            (newResponse as Resource.SuccessResponse<BaseRowModel>)
                .withData(
                    list
                )
        )
    }

    fun fetchResults(
        query: String?,
        filter: String?,
        pageSize: Int,
        pageNumber: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        searchResultUseCase.search(
            query,
            filter,
            pageSize,
            pageNumber
        ).collect {
            // A response without data replaces the value only while no rows are shown, so a later
            // empty page leaves earlier rows visible.
            if (it.data == null) {
                if (resultsLiveData.value?.data.isNullOrEmpty()) {
                    resultsLiveData.postValue(it)
                }
            } else {
                mergeResults(it)
            }
        }
    }

    fun incrementPage(): Int? {
        // If the value is null it stays null; from 1 it becomes 2 and 2 is returned.
        pageNumber.value = pageNumber.value?.plus(1)
        return pageNumberLiveData.value
    }

    fun loadResults(
        context: BaseActivity2,
        refresh: Boolean = false,
        page: Int = 0
    ) {
        // Existing rows are not cleared here, so the fetched page is merged onto whatever is
        // already published.
        if (refresh) {
            fetchResults(query, filter, pageSize, page)
            progressVisibility.value = View.VISIBLE
            pageNumber.value = 1
        } else {
            // Rows come straight from searchParams, each wrapped with its list index as position;
            // a null list publishes a success with null data.
            if (searchParams?.moduleID == "0") {
                val list = searchParams.data
                val listData = list?.mapIndexed { index, it ->
                    SearchResultItemViewModel(
                        context = context,
                        data = it,
                        position = index,
                        onPageChanged = onPageChanged
                    )
                }
                resultsLiveData.value = Resource.SuccessResponse(
                    data = listData
                )
                pageNumber.value = 1
            } else {
                fetchResults(query, filter, pageSize, page)
                progressVisibility.value = View.VISIBLE
                pageNumber.value = 1
            }
        }
    }

    companion object
}
