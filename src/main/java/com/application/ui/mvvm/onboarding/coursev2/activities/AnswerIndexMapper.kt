/*
 * Maps an answer to its position in the list as text, such as "2"; equals finds the first match,
 * and a missing answer gives "-1".
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import com.application.beans.AnswersQuestion

class AnswerIndexMapper(private val list: ArrayList<AnswersQuestion>) {
    fun toIndexString(it: AnswersQuestion): String = list.indexOf(it).toString()
}
