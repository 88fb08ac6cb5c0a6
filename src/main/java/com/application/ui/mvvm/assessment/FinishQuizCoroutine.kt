/*
 * Ends a quiz attempt: it clears the submitting flag, then either opens the score screen directly
 * or evaluates answers first.
 */
package com.application.ui.mvvm.assessment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FinishQuizCoroutine(
    private val activity: NewOnboardingQuizActivity,
    private val isTimeUp: Boolean,
    private val isForced: Boolean,
    private val scoreMessage: String
) {
    suspend operator fun invoke() {
        activity.isSubmitting = false
        if (isTimeUp || isForced) {
            activity.openScoreScreen(scoreMessage, false, isForced)
            activity.isDestroyed
            return
        }
        // Submission runs on Dispatchers.IO; a false result leaves the score screen unopened.
        val passed = withContext(Dispatchers.IO) { EvaluateQuizCoroutine(activity).invoke() }
        if (passed) {
            activity.openScoreScreen(null, true, false)
        }
        activity.isDestroyed
    }
}
