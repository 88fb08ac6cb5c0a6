package com.application.ui.mvvm.salesperformance.viewmodel

/**
 * One card of a horizontal sales-performance section: its value as the title and its name as the
 * subtitle.
 */
data class Item(
    val title: String,
    val subtitle: String
)
