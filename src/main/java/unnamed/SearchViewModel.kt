/*
 * ViewModel exposing course-detail state as a StateFlow that starts at Loading. Every value the
 * repository's flow emits for the requested page then replaces it. Each load call starts its own
 * collector in viewModelScope, and these are cancelled when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    private val repository: CourseDetailRepository
) : ViewModel() {
    private val mutableState: MutableStateFlow<CourseDetailState> =
        MutableStateFlow(CourseDetailState.Loading)
    val state: StateFlow<CourseDetailState> = mutableState.asStateFlow()

    fun loadBroadcasts(
        page: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {
            repository.fetchCourseDetail(page, pageSize).collect {
                mutableState.value = it
            }
        }
    }

    fun reloadBroadcasts(
        page: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {
            // loadBroadcasts launches its own coroutine, so this outer one ends almost at once.
            loadBroadcasts(page, pageSize)
        }
    }
}
