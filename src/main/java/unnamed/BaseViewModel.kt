package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: an androidx ViewModel, so viewModelScope and the providers'
 * factories apply. Some are built with the Application, which they read through
 * ApplicationLoader.
 */
abstract class BaseViewModel() : ViewModel() {

    constructor(application: Application) : this()
}
