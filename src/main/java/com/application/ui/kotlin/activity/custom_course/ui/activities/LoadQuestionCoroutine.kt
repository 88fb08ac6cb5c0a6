package com.application.ui.kotlin.activity.custom_course.ui.activities

/**
 * Throws NumberFormatException unless text is a whole number within Int range.
 */
suspend fun loadQuestionCoroutine(ui: QuizActivityNewUI, text: String): Boolean {
    return ui.viewModel.loadCount(text.toInt())
}
