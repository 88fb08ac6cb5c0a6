/*
 * Parses the text to an Int for the view model's loadCount; non-numeric text throws.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

suspend fun answerSubmitTask(ui: OnboardingQuizActivityNewUI, s: String) =
    ui.viewModel.loadCount(s.toInt())
