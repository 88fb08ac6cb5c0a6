/*
 * Factory that builds a RegistrationViewModel with the given repository regardless of modelClass;
 * the unchecked cast makes that the result for every request.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.ui.kotlin.activity.hdfcsignup.RegistrationViewModel

class SignupViewModelFactory(
    private val repository: EmployeeRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        @Suppress("UNCHECKED_CAST")
        return RegistrationViewModel(repository) as T
    }
}
