/*
 * A suspending function that does nothing and returns Unit at once.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

suspend fun emptyTask() { }
