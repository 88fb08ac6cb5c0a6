/*
 * Maps an answer to whatever its getTitle accessor returns, as a plain function.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import com.application.beans.AnswersQuestion

object AnswerTitleMapper : (AnswersQuestion) -> String {
    override fun invoke(it: AnswersQuestion): String = it.getTitle()
}
