/*
 * Returns an OtpViewModel built from the repository for every request, without checking
 * modelClass.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.application.ui.kotlin.activity.hdfcsignup.OtpViewModel

class OtpViewModelFactory(private val repository: EmployeeRepository) :
    ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return OtpViewModel(repository) as T
    }
}
