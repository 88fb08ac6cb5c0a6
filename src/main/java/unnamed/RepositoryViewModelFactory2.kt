/*
 * Creates StateViewModel instances for ViewModelProvider around one repository, and rejects any
 * other requested class.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RepositoryViewModelFactory2(
    private val repository: CourseDetailRepository2
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also matches supertypes of StateViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(StateViewModel::class.java)) {
            return StateViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
