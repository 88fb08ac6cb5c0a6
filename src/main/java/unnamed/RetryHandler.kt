/*
 * Exposes text and visibility as LiveData; refresh resets both to their defaults, empty and 8,
 * before it calls onRefreshData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

class RetryHandler(private val onRefreshData: () -> Unit) {
    val text = MutableLiveData("")

    private val visibility = MutableLiveData(8) // View.GONE
    val visibilityLive: LiveData<Int> = visibility

    fun refresh() {
        setState()
        onRefreshData()
    }

    fun setState(newText: String? = "", newVisibility: Int = 8) {
        text.setValue(newText)
        visibility.setValue(newVisibility)
    }
}
