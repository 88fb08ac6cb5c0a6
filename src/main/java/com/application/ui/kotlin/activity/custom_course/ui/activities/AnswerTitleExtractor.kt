/*
 * Maps an answer to its title property, for use as a plain function.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import com.application.beans.AnswersQuestion

object AnswerTitleExtractor : (AnswersQuestion) -> String {
    override fun invoke(it: AnswersQuestion): String = it.title
}
