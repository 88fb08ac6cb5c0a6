/*
 * Exposes course-detail state to a UI as a read-only StateFlow and forwards UI actions to
 * CourseDetailRepository2. loadPage and observeStatus each collect a repository flow in
 * viewModelScope and copy every emission into mutableState. Most other methods launch one
 * repository suspend call and return without its result, and several are aliases that delegate to
 * another method of this class.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StateViewModel(private val repository: CourseDetailRepository2) : BaseViewModel() {

    /**
     * Starts at Loading so observers have a value before any collection emits.
     */
    private val mutableState = MutableStateFlow<CourseDetailState>(CourseDetailState.Loading)
    val state: StateFlow<CourseDetailState> = mutableState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState

    /**
     * Passes the repository's networkAvailable through unchanged.
     */
    val stream = repository.networkAvailable

    fun loadPage(
        courseId: Int,
        pageNo: Int
    ) {
        // Each call launches another collector without cancelling earlier ones, and these
        // collectors and those from observeStatus all write the same mutableState, so whichever
        // emits last sets the state.
        viewModelScope.launch {
            repository
                .fetchCourseDetail(courseId, pageNo)
                .collect { state ->
                    mutableState.value = state
                }
        }
    }

    fun observeStatus(sectionId: Int) {
        viewModelScope.launch {
            repository.streamCourseDetail(sectionId)
                .collect { state ->
                    mutableState.value = state
                }
        }
    }

    /**
     * No coroutine is launched here, so the caller collects or uses whatever the repository
     * returns.
     */
    fun observeItem(cId: Int) =
        repository.observeCourseDetail(cId)

    /**
     * As a suspend function it runs in the caller's coroutine and returns the repository call's
     * result.
     */
    suspend fun loadCount(cId: Int) =
        repository.deleteCourseDetail(cId)

    /**
     * Returns the launched Job, so callers can wait on or cancel the save, unlike the
     * Unit-returning update methods.
     */
    fun submitAllAttempts(allAttemptData: AllAttemptData) = viewModelScope.launch {
        repository.saveAttemptData(allAttemptData)
    }
    fun updateProgress(sId: Int, fId: Int, complete: Boolean, qId: Int, aId: Int) {
        viewModelScope.launch {
            repository.updateCourseProgress(sId, fId, complete, qId, aId)
        }
    }

    fun saveAnswer(fId: Int, qId: Int, aId: Int, opId: Int) {
        viewModelScope.launch {
            repository.updateAttemptScore(fId, qId, aId, opId)
        }
    }
    fun setFlag(cId: Int, sId: Int, flag: Boolean) {
        viewModelScope.launch {
            repository.updateQuestionStatus(cId, sId, flag)
        }
    }
    fun syncRecord(cId: Int, sId: Int, aId: Int) {
        viewModelScope.launch {
            repository.updateFeedbackStatus(cId, sId, aId)
        }
    }

    fun removeItem(cId: Int, sId: Int, aId: Int) {
        viewModelScope.launch {
            repository.updateCourseSummary(cId, sId, aId)
        }
    }

    fun setVisible(cId: Int, aId: Boolean) {
        viewModelScope.launch {
            repository.updateCourseCompletion(cId, aId)
        }
    }

    fun markComplete(cId: Int, sId: Int, flag: Boolean) {
        viewModelScope.launch {
            repository.updateAttemptStatus(cId, sId, flag)
        }
    }

    /**
     * Overloads differ by argument count: two arguments reach setVisible, three reach
     * markComplete.
     */
    fun markAsRead(fileId: Int, viewed: Boolean) = setVisible(fileId, viewed)

    fun markAsRead(moduleId: Int, broadcastId: Int, isRead: Boolean) = markComplete(moduleId, broadcastId, isRead)

    fun updateQuizResult(moduleId: Int, broadcastId: Int, isRead: Boolean, attemptCount: Int, pointsScored: Int) =
        updateProgress(moduleId, broadcastId, isRead, attemptCount, pointsScored)

    /**
     * Delegates to resetProgress, which passes the arguments to updateCourseStatus in the same
     * order.
     */
    fun updateAttemptCount(moduleId: Int, broadcastId: Int, attemptCount: Int) = resetProgress(moduleId, broadcastId, attemptCount)

    fun insertAttempt(allAttemptData: AllAttemptData) = submitAllAttempts(allAttemptData)

    /**
     * Delegates to deleteItem, whose coroutine calls updateLastSync with the same id.
     */
    fun markBroadcastRead(id: Int) = deleteItem(id)

    fun deleteItem(id: Int) {
        viewModelScope.launch {
            repository.updateLastSync(id)
        }
    }

    fun resetProgress(cId: Int, sId: Int, aId: Int) {
        viewModelScope.launch {
            repository.updateCourseStatus(cId, sId, aId)
        }
    }

}
