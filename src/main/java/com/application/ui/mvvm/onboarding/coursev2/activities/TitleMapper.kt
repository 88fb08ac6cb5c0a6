/*
 * Reads the answer's title; the same body as extractTitle in TitleExtractor.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import com.application.beans.AnswersQuestion

fun mapTitle(it: AnswersQuestion): String = it.title
