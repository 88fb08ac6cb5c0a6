/*
 * Wraps the report's sections; an empty list shows the empty view.
 */
package com.application.ui.mvvm.salesperformance

data class SalesPerformanceData(
    val sections: List<Section>
)
