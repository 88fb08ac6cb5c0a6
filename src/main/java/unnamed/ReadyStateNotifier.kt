package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.application.utils.ApplicationLoader

/**
 * Whether the device can reach the network, as the course screen waits for it before it weighs
 * progress and completion: reset with setReady(false), then true once a network is available
 * (and false when it is lost). The first observer starts listening to the connectivity service.
 */
object ReadyStateNotifier {
    private val ready = MutableLiveData<Boolean>()
    private var listening = false

    var isEnabled: Boolean
        get() = ready.value == true
        set(value) {
            ready.postValue(value)
        }

    @JvmStatic
    fun setReady(value: Boolean) {
        isEnabled = value
    }

    @JvmStatic
    fun observe(owner: LifecycleOwner, onChange: (Boolean) -> Unit) {
        ready.observe(owner) { onChange(it) }
        val cm = ApplicationLoader.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm.activeNetwork != null) ready.postValue(true)
        if (!listening) {
            listening = true
            cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    ready.postValue(true)
                }

                override fun onLost(network: Network) {
                    ready.postValue(false)
                }
            })
        }
    }
}
