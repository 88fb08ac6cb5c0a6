package unnamed

import androidx.lifecycle.n

class RefreshStateViewModel(
    private val onRefreshData: () -> Unit
) : BaseViewModel() {

    val titleData = MutableData<String>("")

    private val subtitleData = MutableData<String>("")

    private val paddingValue = MutableData<Int>(8)
    val padding: n<Int> = paddingValue

    private val iconResourceValue = MutableData<Int>()
    val iconResource: n<Int> = iconResourceValue

    private val buttonTextData = MutableData<String>()
    val buttonText: n<String> = buttonTextData

    init {
        // This icon is the default until setIconResource replaces it.
        iconResourceValue.setValue(R.drawable.empty_folder)
    }

    /**
     * Resets the text and padding to their defaults before onRefreshData runs.
     */
    fun refresh() {
        setContent()
        onRefreshData.invoke()
    }

    /**
     * Omitted arguments reset to an empty title and subtitle and a padding of 8. The icon and
     * button text are left unchanged.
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
