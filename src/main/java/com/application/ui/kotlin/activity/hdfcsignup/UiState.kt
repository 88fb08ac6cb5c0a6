/*
 * Describes a request's lifecycle. Success carries an untyped payload that observers must cast.
 */
package com.application.ui.kotlin.activity.hdfcsignup

sealed class UiState {

    object Idle : UiState()

    object Loading : UiState()

    data class Success(
        val data: Any?
    ) : UiState()

    data class Error(
        val message: String?,
        val statusCode: Int? = null
    ) : UiState()
}
