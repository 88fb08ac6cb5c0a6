package com.application.ui.mvvm.onboarding.coursev2.activities

import android.text.Html
import android.view.View
import android.widget.Toast
import kotlinx.coroutines.launch
import unnamed.CourseDetailState
import unnamed.FirestoreLogger
import androidx.lifecycle.lifecycleScope

class ViewModelStateCollector(private val activity: OnboardingCourseDetailsActivity) {

    /**
     * Suspends for as long as the state flow emits. States are handled one at a time, in arrival
     * order.
     */
    suspend fun collect() = activity.viewModel.state.collect { state ->
        when (state) {
            is CourseDetailState.Loading -> FirestoreLogger.logDebug(
                tag = OnboardingCourseDetailsActivity.TAG,
                message = " Broadcasts isLoading ----====>>>> $state"
            )

            is CourseDetailState.Success -> {
                FirestoreLogger.logDebug(
                    tag = OnboardingCourseDetailsActivity.TAG,
                    message = " Fetch New Course Details => ${state.data}"
                )

                // Binding runs in its own coroutine, so the description below is set without
                // waiting for it to finish.
                activity.lifecycleScope.launch { activity.bindCourseDetails(state.data) }

                // Both null and empty descriptions hide the icon. INVISIBLE keeps its space in the
                // layout.
                if (state.data.description.isNullOrEmpty()) {
                    activity.fragmentCourseDetailsNewBinding.ivCourseDescDialog.visibility = View.INVISIBLE
                } else {
                    activity.courseDescriptionDialogBinding.tvCustomCourseDescriptionDialog.text =
                        Html.fromHtml(state.data.description, Html.FROM_HTML_MODE_LEGACY)
                    activity.fragmentCourseDetailsNewBinding.ivCourseDescDialog.visibility = View.VISIBLE
                }
            }

            is CourseDetailState.NoData -> {
                // The loader is hidden so the empty message is shown on its own.
                activity.fragmentCourseDetailsNewBinding.pbCourseListLoader.visibility = View.GONE
                activity.fragmentCourseDetailsNewBinding.fragmentEmptyLayout.visibility = View.VISIBLE
                activity.includedLayoutBinding.layoutEmptyMessageTv.text = "No data found"
                activity.includedLayoutBinding.layoutEmpty.visibility = View.VISIBLE
            }

            is CourseDetailState.ApiError -> {
                FirestoreLogger.logDebug(
                    tag = OnboardingCourseDetailsActivity.TAG,
                    message = " -- ${state.error}"
                )

                // This is an exact match, trailing space included. Any other wording falls through
                // to the toast.
                if (state.error.message == "HTTP 401 ") {
                    activity.fragmentCourseDetailsNewBinding.fragmentEmptyLayout.visibility = View.VISIBLE
                    activity.includedLayoutBinding.layoutEmptyMessageTv.text =
                        "Invalid token. Kindly re-login to continue"
                    activity.includedLayoutBinding.layoutEmpty.visibility = View.VISIBLE
                } else {
                    // toString() turns a null message into the text "null".
                    Toast.makeText(
                        activity,
                        state.error.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The loader is hidden on both error paths.
                activity.fragmentCourseDetailsNewBinding.pbCourseListLoader.visibility = View.GONE
            }

            // Nothing to show in this state
            is CourseDetailState.Idle -> {}
        }
    }
}
