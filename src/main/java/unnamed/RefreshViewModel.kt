/*
 * Backs a refresh banner by exposing its title, subtitle, banner visibility, progress visibility
 * and icon as LiveData. refresh() clears the banner before calling the supplied callback.
 * LiveData.setValue must run on the main thread, so every setter here must be called there.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import android.view.View
import androidx.lifecycle.LiveData

class RefreshViewModel(
    private val onRefreshData: () -> Unit
) : BaseViewModel() {
    val title: MutableLiveData<String> = MutableLiveData("")
    val subtitle: MutableLiveData<String> = MutableLiveData("")

    private val visibilityData = MutableLiveData(8)
    val visibility: LiveData<Int> = visibilityData

    private val progressVisibilityData = MutableLiveData(4)
    var progressVisibility: LiveData<Int> = progressVisibilityData
        private set

    private val iconData = MutableLiveData<Int>()
    val icon: LiveData<Int> = iconData

    init {
        iconData.setValue(R.drawable.ic_refresh)
    }

    fun setData(title: String = "", subtitle: String = "", visibility: Int = View.GONE) {
        this.title.setValue(title)
        this.subtitle.setValue(subtitle)
        visibilityData.setValue(visibility)
    }

    fun setIcon(icon: Int) {
        iconData.setValue(icon)
    }

    fun setProgressVisibility(visibility: Int) {
        progressVisibilityData.setValue(visibility)
    }

    /**
     * Resets to the defaults first (empty texts, hidden with GONE), then asks the owner to reload
     * data.
     */
    fun refresh() {
        setData()
        onRefreshData()
    }
}
