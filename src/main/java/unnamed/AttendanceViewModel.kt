/*
 * Loads attendance for the roll number kept in preferences and an optional session id, and exposes
 * each emitted result as LiveData. The constructor starts the first load, and refresh() and the
 * refresh command both restart it through loadAttendance.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.application.utils.ApplicationLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AttendanceViewModel(
    private val attendanceUseCase: AttendanceUseCase,
    private val sessionId: String?
) : BaseViewModel() {

    private val _liveData =
        MutableLiveData<SearchPayload?>()
    private val liveData: LiveData<SearchPayload?>

    private val _progress = MutableLiveData(0)
    private var loadJob: Job? = null
    private val _refreshCommand = RefreshStateViewModel {
        loadAttendance()
    }

    init {
        liveData = _liveData
        loadAttendance()
    }

    /**
     * Each call launches a new collector and cancels the previous one, so only the latest
     * flow writes into _liveData.
     */
    private fun loadAttendance() = viewModelScope.launch(Dispatchers.IO) {
        // The roll number is read again on every load, so a refresh uses its current value.
        attendanceUseCase.getAttendance(
            rollNumber = ApplicationLoader.getInstance().preferences.getRollNumber(),
            sessionId = sessionId,
        ).collect {
            // postValue is used because collection runs on the IO dispatcher, off the main thread.
            _liveData.postValue(it)
        }
    }.also { job ->
        loadJob?.cancel()
        loadJob = job
    }

    fun getLiveData() = liveData

    fun getRefreshCommand() = _refreshCommand

    fun getProgress() = _progress

    fun refresh() {
        loadAttendance()
    }
}
