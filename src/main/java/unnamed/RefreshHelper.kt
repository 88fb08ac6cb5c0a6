package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The state of a list's error screen (certificates_error_screen_layout): whether it shows, its
 * image, its messages, and the retry button with its text; a retry runs onRefreshData.
 */
class RefreshHelper(
    private val onRefreshData: () -> Unit
) : BaseViewModel() {

    private val errorScreenVisibility = MutableLiveData(View.GONE)
    val isErrorScreenVisible: LiveData<Int> = errorScreenVisibility

    private val errorMessage1Data = MutableLiveData("")
    val errorMessage1: LiveData<String> = errorMessage1Data

    private val errorMessage2Data = MutableLiveData("")
    val errorMessage2: LiveData<String> = errorMessage2Data

    private val imageResourceData = MutableLiveData(0)
    val imageResource: LiveData<Int> = imageResourceData

    private val buttonTextData = MutableLiveData("")
    val buttonText: LiveData<String> = buttonTextData

    private val tryAgainVisibility = MutableLiveData(View.VISIBLE)
    val showTryAgainButton: LiveData<Int> = tryAgainVisibility

    /** Shows (or, by default, hides and clears) the error screen with one message. */
    fun update(title: String? = "", visibility: Int = View.GONE) = setTitle(title, title, visibility)

    fun setTitle(title: String?, subtitle: String?, visibility: Int) {
        errorMessage1Data.value = title ?: ""
        errorMessage2Data.value = subtitle ?: ""
        errorScreenVisibility.value = visibility
    }

    fun setStyle(imageResource: Int) {
        imageResourceData.value = imageResource
    }

    fun setButtonText(text: String?) {
        buttonTextData.value = text ?: ""
    }

    fun setButtonVisibility(visibility: Int) {
        tryAgainVisibility.value = visibility
    }

    /** Hides the error screen, then loads again. */
    fun onRetryClicked() {
        update()
        onRefreshData()
    }
}
