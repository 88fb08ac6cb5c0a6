/*
 * A suspend function that does nothing and returns without ever suspending.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

suspend fun emptyCoroutine() {}
