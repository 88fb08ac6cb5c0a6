/*
 * Submits an employee registration through the repository and reports its progress as a UiState
 * flow: Idle, then Loading, then either Success with the response or Error with the failure
 * message.
 */
package com.application.ui.kotlin.activity.hdfcsignup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.EmployeeRepository
import unnamed.RegisterRequest

class RegistrationViewModel(private val repository: EmployeeRepository) : BaseViewModel() {

    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    val state = _state.asStateFlow()

    fun submitRequest(request: RegisterRequest) {
        viewModelScope.launch {
            // The Idle-then-Loading reset lets collectors see a resubmission even when its outcome
            // is identical to the previous one.
            _state.value = UiState.Idle
            delay(100)
            _state.value = UiState.Loading

            repository.registerEmployee(request)
                .onSuccess { response ->
                    _state.value = UiState.Success(response)
                }
                .onFailure { throwable ->
                    _state.value = UiState.Error(throwable.message)
                }
        }
    }
}
