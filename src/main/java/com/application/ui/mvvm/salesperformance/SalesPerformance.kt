/*
 * Top-level report: status, module id, date, section data and tags.
 */
package com.application.ui.mvvm.salesperformance

data class SalesPerformance(
    val message: String?,
    val status_code: Int,
    val ModuleID: Int,
    val Date: String,
    val data: SalesPerformanceData,
    val meta: Meta
)
