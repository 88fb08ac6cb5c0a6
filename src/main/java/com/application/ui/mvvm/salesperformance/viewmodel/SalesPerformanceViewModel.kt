/*
 * Holds the latest sales performance report for the UI and loads it on request by calling the
 * repository inside the view model's coroutine scope.
 */
package com.application.ui.mvvm.salesperformance.viewmodel

import androidx.lifecycle.LiveData
import com.application.ui.mvvm.salesperformance.SalesPerformance
import com.application.ui.mvvm.salesperformance.repository.SalesPerformanceRepository
import kotlinx.coroutines.launch
import java.io.IOException
import unnamed.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

class SalesPerformanceViewModel(private val repository: SalesPerformanceRepository) : BaseViewModel() {
    private val _reportLiveData = MutableLiveData<SalesPerformance>()
    val reportLiveData: LiveData<SalesPerformance> = _reportLiveData

    fun loadReport() {
        viewModelScope.launch {
            // A network failure in fetchReport is treated as a null result.
            val salesPerformance = try {
                repository.fetchReport()
            } catch (e: IOException) {
                null
            }
            // A null result, whether from a failed response or an IOException, leaves the LiveData
            // unchanged, so observers keep the previous report and get no failure signal.
            salesPerformance?.let {
                _reportLiveData.value = it
            }
        }
    }
}
