package unnamed

import androidx.lifecycle.n

class RetryHandler(private val onRefreshData: () -> Unit) {
    val text = MutableData("")

    private val visibility = MutableData(8) // View.GONE
    val visibilityLive: n<Int> = visibility

    /**
     * Clears the text and hides the view before reloading, so an old retry message is gone first.
     */
    fun refresh() {
        setState()
        onRefreshData()
    }

    fun setState(newText: String? = "", newVisibility: Int = 8) {
        text.o(newText)
        visibility.o(newVisibility)
    }
}
