/*
 * A named section whose rows map string keys to string values.
 */
package com.application.ui.mvvm.salesperformance

data class Section(
    val section_name: String,
    val data: List<Map<String, String>>
)
