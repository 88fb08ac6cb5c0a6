package com.application.ui.mvvm.onboarding.coursev2.activities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveAnswersTask(ui: OnboardingQuizActivityNewUI, skipSave: Boolean, forceResults: Boolean, message: String) {
    // Cleared before either path, so it is reset even on early return.
    ui.isSubmittingFeedback = false
    // The lifecycle state is read on both paths; its value is not used.
    if (skipSave || forceResults) { ui.showResults(message, false, forceResults); ui.isDestroyed; return }
    // The caller suspends until posting finishes.
    val posted = withContext(Dispatchers.IO) { ui.postAnswers(ui.questionList) }
    // A failed post shows no results.
    if (posted) ui.showResults(null, true, false)
    ui.isDestroyed
}
