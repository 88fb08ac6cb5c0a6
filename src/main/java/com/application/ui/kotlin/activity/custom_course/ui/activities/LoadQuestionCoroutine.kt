/*
 * Parses the text as an integer and returns the view model's count, or zero when it is null.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

suspend fun loadQuestionCoroutine(ui: QuizActivityNewUI, text: String): Int {
    return ui.viewModel!!.loadCount(text.toInt()) ?: 0
}
