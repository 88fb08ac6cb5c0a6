/*
 * Copies the detail data's title into the activity's course title view; the update runs only
 * through the suspend invoke operator.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData

class CourseTitleUpdater(
    private val activity: OnboardingCourseDetailsActivity,
    private val data: CourseDetailData
) {
    private suspend fun updateCourseTitle() = run {
        activity.fragmentBinding.tvCourseDetailCourseTitle.text = data.title
    }

    suspend operator fun invoke() = updateCourseTitle()
}
