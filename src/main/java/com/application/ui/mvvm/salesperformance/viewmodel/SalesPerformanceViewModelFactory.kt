/*
 * Builds a SalesPerformanceViewModel, with a new repository for the given context and module ID,
 * whenever a ViewModelProvider asks for that class or a supertype of it. Any other class is
 * rejected.
 */
package com.application.ui.mvvm.salesperformance.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.ui.mvvm.salesperformance.repository.SalesPerformanceRepository
import unnamed.BaseViewModel

class SalesPerformanceViewModelFactory(
    private val context: Context,
    private val moduleId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(SalesPerformanceViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            SalesPerformanceViewModel(
                SalesPerformanceRepository(context, moduleId)
            ) as T
        } else {
            // Requests for any other ViewModel type end here with an exception.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
