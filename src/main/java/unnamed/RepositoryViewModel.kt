/*
 * Exposes repository calls to the UI as coroutines in viewModelScope and turns their results into
 * observable state. Paged broadcast results and course summaries are collected into
 * MutableStateFlows that are exposed read-only, while the full broadcast list goes out through
 * LiveData. The write operations just launch a repository call and publish nothing. The page
 * counter is shared between loadPage calls, so their order decides which page is fetched.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.application.ui.kotlin.activity.custom_course.data.model.Broadcast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RepositoryViewModel(private val repository: BroadcastRepository) : BaseViewModel() {

    /**
     * Starts in Loading so observers see a pending state before the first load.
     */
    private val loadStateFlow = MutableStateFlow<BroadcastResult>(
        BroadcastResult.Loading
    )
    val loadState = loadStateFlow.asStateFlow()

    private val listFlow = MutableStateFlow<List<Broadcast>>(emptyList())
    private val list = listFlow.asStateFlow()

    private val filterStateFlow = MutableStateFlow<CourseSummaryResult>(
        CourseSummaryResult.Loading
    )
    val filterState = filterStateFlow.asStateFlow()

    /**
     * postValue is needed because loadList fills this from the IO dispatcher, not the main thread.
     */
    private val resultLiveData = MutableLiveData<List<Broadcast>>()
    val result: LiveData<List<Broadcast>>
        get() = resultLiveData


    /**
     * Next page to request; loadPage resets it on isFirst and advances it after each fetch.
     */
    private var page = 1

    fun loadList() {
        viewModelScope.launch(Dispatchers.IO) {

            val list = repository.getAllBroadcasts()
            resultLiveData.postValue(list)
        }
    }

    fun loadPage(year: Int, third: Int, isFirst: Boolean) {
        viewModelScope.launch {
            // Reset to Loading before every fetch so observers see each new request begin.
            loadStateFlow.value = BroadcastResult.Loading

            if (isFirst) {
                page = 1
            }
            // Page 1 goes through LoadStateCollector and later pages through ResultStateCollector;
            // both write loadStateFlow.
            if (page != 1) {
                repository.fetchBroadcasts(
                    year,
                    third,
                    page
                ).collect(
                    ResultStateCollector()
                )
            } else {
                repository.fetchBroadcasts(
                    year,
                    third,
                    page
                ).collect(
                    LoadStateCollector()
                )
            }
            // collect returns only once the flow completes, so the counter advances after the page
            // is in. Example: isFirst=true fetches page 1 and leaves page=2; the next call with
            // isFirst=false fetches page 2 and leaves 3.
            page++
        }
    }

    fun applyFilter(year: Int, term: Int) {
        viewModelScope.launch {
            filterStateFlow.value = CourseSummaryResult.Loading
            repository.fetchCourseSummary(
                year,
                term
            ).collect(
                FilterStateCollector()
            )
        }
    }

    /**
     * Forwards its arguments unchanged and in order to submitSearch, so moduleId lands in year,
     * broadcastId in date, and so on.
     */
    fun updateCourseResult(moduleId: Int, broadcastId: Int, isRead: Boolean, attemptCount: Int, result: String, scorePercentage: Float) =
        submitSearch(moduleId, broadcastId, isRead, attemptCount, result, scorePercentage)

    fun submitSearch(year: Int, date: Int, term: Boolean, classifyId: Int, result: String, studentCount: Float) {
        viewModelScope.launch {
            repository.updateBroadcast(
                year,
                date,
                term,
                classifyId,
                result,
                studentCount
            )
        }
    }

    /**
     * Runs repository.deleteBroadcast with both ids on the IO dispatcher; nothing is published
     * afterwards.
     */
    fun loadDetail(older: Int, o2: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteBroadcast(
                older,
                o2
            )
        }
    }

    fun loadSection(broadcastId: Int, moduleId: Int, daysBig: Boolean) {
        viewModelScope.launch {
            repository.saveSummary(
                broadcastId,
                moduleId,
                daysBig
            )
        }
    }

    /**
     * Writes every emitted result straight into loadStateFlow, replacing the previous value.
     */
    inner class ResultStateCollector : FlowCollector<BroadcastResult> {


        private suspend fun setState(state: BroadcastResult) {
            loadStateFlow.value = state
        }


        override suspend fun emit(value: BroadcastResult) {
            setState(value)
        }
    }


    inner class LoadStateCollector : FlowCollector<BroadcastResult> {


        private suspend fun setState(state: BroadcastResult) {
            loadStateFlow.value = state
        }


        override suspend fun emit(value: BroadcastResult) {
            setState(value)
        }
    }

    /**
     * Works like the other collectors but feeds filterStateFlow with course summary results.
     */
    inner class FilterStateCollector : FlowCollector<CourseSummaryResult> {


        private suspend fun setState(state: CourseSummaryResult) {
            filterStateFlow.value = state
        }


        override suspend fun emit(value: CourseSummaryResult) {
            setState(value)
        }
    }
}
