/*
 * Suspending wrapper that hands the answer list to the UI's buildAnswersJsonFor and returns its
 * result.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import com.application.beans.AnswersQuestion

suspend fun answerListTask(ui: OnboardingQuizActivityNewUI, list: ArrayList<AnswersQuestion>) = ui.buildAnswersJsonFor(list)
