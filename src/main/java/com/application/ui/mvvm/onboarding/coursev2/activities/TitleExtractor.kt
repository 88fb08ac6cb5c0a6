/*
 * Returns the given answer's title as it is, with no change.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import com.application.beans.AnswersQuestion

fun extractTitle(it: AnswersQuestion): String = it.title
