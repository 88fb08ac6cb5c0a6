/*
 * Wraps one list of Item entries, and equality and copy follow that list.
 */
package com.application.ui.mvvm.salesperformance.viewmodel

data class Section(
    val data: List<Item>
)
