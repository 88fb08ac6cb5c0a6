package com.application.ui.mvvm.assessment

/**
 * The untyped answers list goes straight to fetchAnswersResponse.
 */
internal class CollectResultsCoroutine(private val activity: NewOnboardingQuizActivity, private val answers: ArrayList<*>) {
    suspend operator fun invoke() = activity.fetchAnswersResponse(answers as ArrayList<com.application.ui.kotlin.activity.custom_course.data.model.Question>)
}
