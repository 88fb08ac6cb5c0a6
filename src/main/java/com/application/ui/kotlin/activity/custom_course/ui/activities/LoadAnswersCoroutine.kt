/*
 * A suspend wrapper that forwards the answers and refresh flag to the activity's loadAnswers.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import com.application.beans.AnswersQuestion

suspend fun loadAnswersCoroutine(ui: QuizActivityNewUI, answers: ArrayList<AnswersQuestion>, refresh: Boolean) = ui.loadAnswers(answers, refresh)
