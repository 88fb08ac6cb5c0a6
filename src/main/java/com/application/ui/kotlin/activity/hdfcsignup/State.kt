/*
 * Groups a state's id and name with the cities it contains.
 */
package com.application.ui.kotlin.activity.hdfcsignup

data class State(
    val id: Int,
    val state: String,
    val cities: List<City>
)
