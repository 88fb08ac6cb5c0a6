/*
 * Sends OTP requests and verify-and-register calls through the repository and reports each call's
 * progress as UiState on two separate StateFlows: state for OTP requests and result for
 * registration. Each call runs in viewModelScope, so it is cancelled when the view model is
 * cleared. reset puts both flows back to Idle and clears the session fields.
 */
package com.application.ui.kotlin.activity.hdfcsignup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.EmployeeRepository
import unnamed.VerifyRegisterRequest

class OtpViewModel(private val repository: EmployeeRepository) : BaseViewModel() {

    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    val state = _state.asStateFlow()

    // In-memory OTP session data
    var sessionToken: String? = null
    var requestId: String? = null
    var userId: String? = null

    private val _result = MutableStateFlow<UiState>(UiState.Idle)
    val result = _result.asStateFlow()

    fun requestOtp(phone: String) {
        viewModelScope.launch {
            // Setting Idle first means a repeated Loading, or a Success equal to the last one,
            // still counts as a new value, because StateFlow skips values equal to its current
            // one.
            _state.value = UiState.Idle
            delay(100)
            _state.value = UiState.Loading

            repository.requestOtp(phone)
                .onSuccess { res ->
                    _state.value = UiState.Success(res)
                }
                .onFailure { ex -> _state.value = UiState.Error(ex.message) }
        }
    }

    /**
     * Clear in-memory OTP session data
     */
    fun reset() {
        // reset flows and caches
        _state.value = UiState.Idle
        // This is cleared along with state so that a later observer does not replay an old
        // registration outcome.
        _result.value = UiState.Idle
        sessionToken = null
        requestId = null
        userId = null
    }

    /**
     * Submit verification + registration request.
     */
    fun submitRegistration(request: VerifyRegisterRequest) {
        viewModelScope.launch {
            // Ensure fresh state so observers receive Loading -> Success/Error
            _result.value = UiState.Idle
            delay(100)
            _result.value = UiState.Loading

            repository.verifyAndRegister(request)
                .onSuccess { data ->
                    _result.value = UiState.Success(data)
                }
                .onFailure { t ->
                    _result.value = UiState.Error(t.message)
                }
        }
    }
}
