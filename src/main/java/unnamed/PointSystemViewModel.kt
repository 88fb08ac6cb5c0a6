/*
 * Exposes point-system results to the UI as LiveData. Creating the view model starts a fetch at
 * once. Each fetch collects the use case's flow on the IO dispatcher after a 600 ms start delay
 * and posts every emitted UiMessage to pointsData. refresher wraps the same fetch in a
 * RetryHandler so it can be run again.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.application.utils.ApplicationLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PointSystemViewModel(application: Application, private val pointSystemUseCase: PointSystemUseCase) : AndroidViewModel(application) {
    private val _pointsData = MutableLiveData<UiMessage>()
    val pointsData: LiveData<UiMessage> = _pointsData
    val refresher = RetryHandler {
        fetchPointSystemData()
    }

    val pendingCount = MutableLiveData<Int>(8)

    init {
        fetchPointSystemData()
    }

    // trigger fetch in background
    fun fetchPointSystemData() =
        viewModelScope.launch(Dispatchers.IO) {

            // The key is read from preferences on every call, so a later retry uses the current
            // key.
            pointSystemUseCase.invoke(ApplicationLoader.getInstance().preferences.getPointSystemKey())
                .onStart {
                    delay(600)
                }
                .collect { ui ->
                    _pointsData.postValue(ui)
                }
        }
}
