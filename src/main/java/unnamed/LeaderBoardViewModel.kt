package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.application.utils.ApplicationLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeaderBoardViewModel(application: Application,
                           private val leaderBoardDataUseCase: LeaderBoardUseCase
) : BaseViewModel(application) {

    private val mutableUiState = MutableLiveEvent<Any>()
    private val uiState: androidx.lifecycle.n<Any> = mutableUiState
    private val mutableLeaderBoard = MutableLiveEvent<LeaderBoardItem>()

    val leaderBoard: androidx.lifecycle.n<LeaderBoardItem> = mutableLeaderBoard

    val mutableScore = MutableLiveEvent<Int>(0)
    val mutableRank = MutableLiveEvent<Int>(0)


    private var mutableMessage = MutableLiveEvent<Any?>(null)
    private val message: androidx.lifecycle.n<Any?> = mutableMessage

    /**
     * A retry goes through the Loading state, which simply reloads the leaderboard.
     */
    val retryHandler = RetryHandler { handleDataState(DataState.Loading) }

    init {
        // Loading starts at construction, so observers of leaderBoard need no explicit call.
        loadLeaderBoard()
    }

    /**
     * The exam id is read again on every call. Each call launches a new collection and does not
     * cancel earlier ones.
     */
    fun loadLeaderBoard() = viewModelScope.launch(Dispatchers.IO) {
        val examId = ApplicationLoader.instance.preferences.getExamId()
        leaderBoardDataUseCase.fetchReport(examId).collect {
            mutableLeaderBoard.m(it)
        }
    }

    fun handleDataState(dataState: DataState) {
        // Only Loading triggers work; Error and other states are ignored.
        when (dataState) {
            is DataState.Loading -> {
                loadLeaderBoard()
            }
            is DataState.Error -> {
            }
            else -> {

            }
        }
    }

}
