/*
 * Applies course summary results from the view model's filter flow to the stats area of
 * CourseV2BroadcastListview. Only Success changes the UI: it writes the total, read and unread
 * counts and the localised labels, and sets a percentage progress bar animated up from zero.
 * Loading only logs, and the remaining states leave the views as they are.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import android.animation.ObjectAnimator
import com.application.beans.LanguagesKeySet
import com.application.utils.ApplicationLoader
import `in`.dortevex.core.R
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CourseSummaryResult
import unnamed.Logger as FirestoreLogger
import unnamed.AppUtils
import java.util.Locale

class SummaryStateCollector(private val listview: CourseV2BroadcastListview) :
    FlowCollector<CourseSummaryResult> {
    override suspend fun emit(value: CourseSummaryResult) {
        if (value is CourseSummaryResult.Loading) {
            FirestoreLogger.d(CourseV2BroadcastListview.TAG, " summaryState isLoading ----====>>>> $value")
        } else if (value is CourseSummaryResult.Success) {
            val summaryData = value.data
            FirestoreLogger.d(CourseV2BroadcastListview.TAG, " summaryState Success ----====>>>> $summaryData")

            // The total is shown as plain text, while the read and unread counts below are padded
            // to two digits.
            listview.binding.tvCourseContentCount.text = summaryData.total.toString()

            // to change the text content dynamically as per language
            listview.binding.textView4.text = LanguagesKeySet.getInstance()
                .getApp_total_courses(
                    ApplicationLoader.getAppContext().getString(R.string.app_total_courses)
                )
            // Each label is looked up from LanguagesKeySet with the bundled string resource passed
            // as the argument, and all labels are written again on every Success.
            listview.binding.textView6.text =
                LanguagesKeySet.getInstance().getApp_course_complete(
                    ApplicationLoader.getAppContext()
                        .getString(R.string.app_course_complete)
                )
            listview.binding.textview7.text = LanguagesKeySet.getInstance()
                .getApp_incomplete(
                    ApplicationLoader.getAppContext().getString(R.string.app_incomplete)
                )

            AppUtils.showView(listview.binding.tvCourseContentCount)
            AppUtils.showView(listview.binding.tvCourseContentCompletedCount)
            AppUtils.showView(listview.binding.tvCourseContentInCompleteCount)

            // %02d pads to at least two digits using the default locale, so 5 becomes "05" while
            // 123 stays "123".
            listview.binding.tvCourseContentCompletedCount.text =
                String.format(
                    Locale.getDefault(),
                    "%02d",
                    summaryData.readCount
                )

            listview.binding.tvCourseContentInCompleteCount.text =
                String.format(
                    Locale.getDefault(), "%02d",
                    summaryData.unReadCount
                )

            // percentage progress bar
            val progress = (summaryData.readCount.toDouble() / summaryData.total * 100).toInt()

            // The percentage is computed as a double and then truncated: 3 read out of 8 gives
            // 37.5, shown as 37; with a total of 0 and nothing read, the division gives NaN, which
            // toInt turns into 0.
            listview.binding.progressBarCourseBroadcastList.progress = progress

            listview.binding.tvProgressBarCourseBroadcastList.text = "$progress" + "%"

            // The bar is first set to the final value, then the animator drives its "progress"
            // property, through setProgress, from 0 back up to that value over 3000 ms.
            val progressAnimator = ObjectAnimator.ofInt(
                listview.binding.progressBarCourseBroadcastList,
                "progress", 0, progress
            )

            progressAnimator.duration = 3000
            progressAnimator.start()
        } else if (value is CourseSummaryResult.Error) {
            // no UI change for this state
        } else if (value is CourseSummaryResult.NetworkError) {
            // no UI change for this state
        } else if (value == CourseSummaryResult.Idle) {
            // no UI change for this state
        }
    }
}
