/*
 * Holds a city's numeric id and display name, nested inside State.
 */
package com.application.ui.kotlin.activity.hdfcsignup

data class City(
    val id: Int,
    val name: String
)
