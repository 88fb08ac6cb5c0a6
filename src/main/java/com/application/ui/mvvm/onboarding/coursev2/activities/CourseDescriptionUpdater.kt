/*
 * Fills the course description dialog with the detail data's HTML description and shows the
 * description icon, or hides the icon when the description is null; callers run it through invoke.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import android.text.Html
import android.view.View
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData

class CourseDescriptionUpdater(
    private val data: CourseDetailData,
    private val activity: OnboardingCourseDetailsActivity
) {
    private suspend fun updateDescription() {
        if (data.description == null) {
            // INVISIBLE hides the icon but keeps its space in the layout.
            activity.fragmentBinding.ivCourseDescDialog.visibility = View.INVISIBLE
        } else {
            if (data.description != null) {
                activity.descriptionBinding.tvCustomCourseDescriptionDialog.text =
                    Html.fromHtml(data.description, Html.FROM_HTML_MODE_LEGACY)
                activity.fragmentBinding.ivCourseDescDialog.visibility = View.VISIBLE
            }
        }
    }

    suspend operator fun invoke() = updateDescription()
}
