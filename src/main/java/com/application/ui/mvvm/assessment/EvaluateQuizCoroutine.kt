/*
 * Returns postAnswersToServer's Boolean for quizList; a null quizList throws.
 */
package com.application.ui.mvvm.assessment

internal class EvaluateQuizCoroutine(private val activity: NewOnboardingQuizActivity) {
    suspend operator fun invoke(): Boolean = activity.postAnswersToServer(activity.quizList!!)
}
