/*
 * Validates the activity's currently selected answers, passing false as the second argument.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

fun validateAnswersCoroutine(ui: QuizActivityNewUI): Boolean = ui.validateAnswers(ui.selectedAnswers(), false)
