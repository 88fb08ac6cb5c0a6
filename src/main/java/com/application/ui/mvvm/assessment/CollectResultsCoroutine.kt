package com.application.ui.mvvm.assessment

/**
 * The untyped answers list goes straight to fetchAnswersFor.
 */
internal class CollectResultsCoroutine(private val activity: NewOnboardingQuizActivity, private val answers: ArrayList<*>) {
    suspend operator fun invoke() = NewOnboardingQuizActivity.fetchAnswersFor(activity, answers)
}
