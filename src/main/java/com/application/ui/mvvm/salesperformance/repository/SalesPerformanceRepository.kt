/*
 * Fetches one sales performance report for the stored user and the module ID given at
 * construction, through a Retrofit service built once per repository. fetchReport logs the request
 * URL and body, then returns the parsed body on a 2xx response or null otherwise.
 */
package com.application.ui.mvvm.salesperformance.repository

import android.content.Context
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.application.ui.mvvm.salesperformance.SalesPerformance
import com.application.utils.ApplicationLoader
import unnamed.FirestoreLogger

class SalesPerformanceRepository(context: Context, private val moduleID: String) {
    private val TAG = SalesPerformanceRepository::class.java.simpleName
    private val api = RetrofitAPIClient.getRetrofitClient(context).create(ApiInterface::class.java)

    suspend fun fetchReport(): SalesPerformance? {
        val userID = ApplicationLoader.getInstance().preferences.userId
        val response = api.getSalesPerformance(moduleID, userID)
        FirestoreLogger.logDebug(TAG, response.raw().request.url.toString())
        FirestoreLogger.logDebug(TAG, "${response.body()}")

        // Errors thrown by the call itself, such as network failures, are not caught here and
        // reach the caller.
        return if (response.isSuccessful) {
            response.body()
        } else {
            FirestoreLogger.logDebug(TAG, "API call failed: ${response.code()} - ${response.message()}")
            null
        }
    }
}
