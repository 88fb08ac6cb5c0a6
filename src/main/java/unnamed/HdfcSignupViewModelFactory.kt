package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * The sign-up details screen's view-model factory: the same factory as SignupViewModelFactory
 * (a RegistrationViewModel over the given repository).
 */
class HdfcSignupViewModelFactory(repository: EmployeeRepository) :
    ViewModelProvider.Factory by SignupViewModelFactory(repository)
