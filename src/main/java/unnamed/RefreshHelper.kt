package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * The error screen over a list (certificates_error_screen_layout): shown with a title, a message,
 * an image and a button; the button (try again or filter) calls onRefreshData.
 */
class RefreshHelper(private val onRefreshData: () -> Unit) {
    val isErrorScreenVisible = MutableLiveData(View.GONE)
    val errorMessage = MutableLiveData<String>()
    val errorMessage2 = MutableLiveData<String>()
    val imageResource = MutableLiveData<Int>()
    val buttonText = MutableLiveData<String>()
    val showTryAgainButton = MutableLiveData(View.VISIBLE)

    /** With no title the error screen hides (the list has data); with one it shows as visibility says. */
    fun update(title: String? = null, visibility: Int = View.GONE) {
        if (title != null) errorMessage.value = title
        isErrorScreenVisible.value = visibility
    }

    fun setTitle(title: String?, message: String?, visibility: Int) {
        errorMessage.value = title
        errorMessage2.value = message
        isErrorScreenVisible.value = visibility
    }

    fun setStyle(imageRes: Int) {
        imageResource.value = imageRes
    }

    fun setButtonText(text: String) {
        buttonText.value = text
    }

    fun setButtonVisibility(visibility: Int) {
        showTryAgainButton.value = visibility
    }

    fun onRetryClicked() {
        onRefreshData()
    }
}
