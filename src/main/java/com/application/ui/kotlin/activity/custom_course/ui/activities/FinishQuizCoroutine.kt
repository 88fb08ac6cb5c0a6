/*
 * Ends a quiz after clearing the loading state, showing the given message immediately when
 * skipping or forcing.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun finishQuizCoroutine(ui: QuizActivityNewUI, skipCheck: Boolean, forceFinish: Boolean, message: String) {
    ui.setLoading(false)
    if (skipCheck || forceFinish) {
        ui.showResult(message, false, forceFinish)
        if (ui.isDestroyed) return
    } else {
        // Validation of the selected answers runs on the IO dispatcher, and no result is shown
        // when it fails.
        val valid = withContext(Dispatchers.IO) { validateAnswersCoroutine(ui) }
        if (valid) ui.showResult(null, true, false)
        if (ui.isDestroyed) return
    }
}
