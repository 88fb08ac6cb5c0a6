/*
 * Loads the leaderboard for the stored exam id as soon as the view model is created and exposes
 * each emitted UiMessage through leaderBoard. A retry goes through handleDataState with
 * DataState.Loading, which starts the same load again.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.application.utils.ApplicationLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeaderBoardViewModel(application: Application,
                           private val leaderBoardDataUseCase: LeaderBoardUseCase
) : BaseViewModel(application) {

    private val mutableUiState = MutableLiveData<Any>()
    private val uiState: LiveData<Any> = mutableUiState
    private val mutableLeaderBoard = MutableLiveData<UiMessage>()

    val leaderBoard: LiveData<UiMessage> = mutableLeaderBoard

    val mutableScore = MutableLiveData<Int>(0)
    val mutableRank = MutableLiveData<Int>(0)


    private var mutableMessage = MutableLiveData<Any?>(null)
    private val message: LiveData<Any?> = mutableMessage

    val retryHandler = RetryHandler { handleDataState(DataState.Loading) }

    init {
        loadLeaderBoard()
    }

    /**
     * Runs on the IO dispatcher, so results must be sent with postValue rather than setValue; each
     * value the use case's flow emits replaces the previous one.
     */
    fun loadLeaderBoard() = viewModelScope.launch(Dispatchers.IO) {
        val examId = ApplicationLoader.instance.preferences.getExamId()
        leaderBoardDataUseCase.fetchReport(examId).collect {
            mutableLeaderBoard.postValue(it)
        }
    }

    /**
     * Only the Loading state triggers work, here a fresh load; the other states leave the view
     * model unchanged.
     */
    fun handleDataState(dataState: DataState) {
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
