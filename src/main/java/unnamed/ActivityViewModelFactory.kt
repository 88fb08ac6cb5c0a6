package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The activity's ViewModel factory: createViewModelFactory of the given (or this) activity. */
fun FragmentActivity.createActivityViewModelFactory(
    activity: FragmentActivity = this,
    creator: () -> ViewModel
): ViewModelProvider.Factory = activity.createViewModelFactory(creator)
