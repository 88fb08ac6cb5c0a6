/*
 * Maps an answer to the string form of its first equal position in the list, or "-1" if absent.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import com.application.beans.AnswersQuestion

class AnswerIndexMapper(
    private val list: ArrayList<AnswersQuestion>,
) : (AnswersQuestion) -> String {
    override fun invoke(it: AnswersQuestion): String = list.indexOf(it).toString()
}
