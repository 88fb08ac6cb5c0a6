/*
 * Holds LiveData for a state view's title, subtitle, padding, icon and button text, with padding
 * starting at 8 and the icon at the empty_folder drawable. The button text has no value until
 * setButtonText is called.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

class RefreshStateViewModel(
    private val onRefreshData: () -> Unit
) : BaseViewModel() {

    val titleData = MutableLiveData<String>("")

    private val subtitleData = MutableLiveData<String>("")

    private val paddingValue = MutableLiveData<Int>(8)
    val padding: LiveData<Int> = paddingValue

    private val iconResourceValue = MutableLiveData<Int>()
    val iconResource: LiveData<Int> = iconResourceValue

    private val buttonTextData = MutableLiveData<String>()
    val buttonText: LiveData<String> = buttonTextData

    init {
        iconResourceValue.setValue(R.drawable.empty_folder)
    }

    fun refresh() {
        // Resets title, subtitle and padding to their defaults before the callback runs, so any
        // values the callback sets afterwards are not overwritten.
        setContent()
        onRefreshData.invoke()
    }

    /**
     * LiveData.setValue must run on the main thread, so this method and the other setters have to
     * be called from it.
     */
    fun setContent(title: String = "", subtitle: String = "", padding: Int = 8) {
        titleData.setValue(title)
        subtitleData.setValue(subtitle)
        paddingValue.setValue(padding)
    }

    fun setIconResource(iconResource: Int) {
        iconResourceValue.setValue(iconResource)
    }

    fun setButtonText(buttonText: String) {
        buttonTextData.setValue(buttonText)
    }

}
