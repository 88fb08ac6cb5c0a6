/*
 * Sorts attempt data in ascending order of attemptTag, and a missing tag counts as 0.
 */
package com.application.ui.kotlin.activity.assessment

import unnamed.AllAttemptData

class AttemptComparator : Comparator<AllAttemptData> {


    override fun compare(o1: AllAttemptData, o2: AllAttemptData): Int {
        return compareValues(o1.attemptTag ?: 0, o2.attemptTag ?: 0)
    }

}
