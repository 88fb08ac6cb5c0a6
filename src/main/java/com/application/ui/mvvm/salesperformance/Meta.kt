/*
 * Carries the report's list of tag strings inside SalesPerformance.
 */
package com.application.ui.mvvm.salesperformance

data class Meta(
    val Tags: List<String>
)
