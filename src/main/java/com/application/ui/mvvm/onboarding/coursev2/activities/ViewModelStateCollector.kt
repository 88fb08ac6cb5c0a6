/*
 * Turns each course detail state from the activity's view model into changes on the activity's
 * bindings. collect suspends on the state stream, and its Nothing return type means it only ends
 * by cancellation or an exception, so callers must run it in a coroutine of its own. Success hands
 * the data to the activity in a new coroutine and fills the description; NoData and ApiError hide
 * the loader and show a message. Loading only logs, and every other state does nothing.
 */
package com.application.ui.mvvm.onboarding.coursev2.activities

import android.text.Html
import android.view.View
import android.widget.Toast
import kotlinx.coroutines.launch
import unnamed.CourseDetailState
import unnamed.FirestoreLogger
import androidx.lifecycle.lifecycleScope

class ViewModelStateCollector(private val activity: OnboardingCourseDetailsActivity) {

    suspend fun collect(): Nothing = activity.viewModel.state.collect { state ->
        when (state) {
            is CourseDetailState.Loading -> FirestoreLogger.logDebug(
                OnboardingCourseDetailsActivity.TAG,
                " Broadcasts isLoading ----====>>>> $state"
            )

            is CourseDetailState.Success -> {
                FirestoreLogger.logDebug(
                    OnboardingCourseDetailsActivity.TAG,
                    " Fetch New Course Details => ${state.data}"
                )

                // Launched separately so preparing the course data does not hold up the
                // description update below or the handling of the next state.
                activity.lifecycleScope.launch { activity.prepareCourseData(state.data) }

                // Both a null and an empty description hide the dialog icon.
                if (state.data.description.isNullOrEmpty()) {
                    activity.fragmentBinding.ivCourseDescDialog.visibility = View.INVISIBLE
                } else {
                    activity.descriptionBinding.tvCustomCourseDescriptionDialog.text =
                        Html.fromHtml(state.data.description, Html.FROM_HTML_MODE_LEGACY)
                    activity.fragmentBinding.ivCourseDescDialog.visibility = View.VISIBLE
                }
            }

            is CourseDetailState.NoData -> {
                activity.fragmentBinding.pbCourseListLoader.visibility = View.GONE
                activity.fragmentBinding.fragmentEmptyLayout.visibility = View.VISIBLE
                activity.emptyLayoutBinding.layoutEmptyMessageTv.text = "No data found"
                activity.emptyLayoutBinding.layoutEmpty.visibility = View.VISIBLE
            }

            is CourseDetailState.ApiError -> {
                FirestoreLogger.logDebug(
                    OnboardingCourseDetailsActivity.TAG,
                    " -- ${state.error}"
                )

                // Compares the whole message, trailing space included, so only that exact text
                // shows the re-login message; any other error goes to a toast, and a null message
                // is shown as "null" by toString.
                if (state.error.message == "HTTP 401 ") {
                    activity.fragmentBinding.fragmentEmptyLayout.visibility = View.VISIBLE
                    activity.emptyLayoutBinding.layoutEmptyMessageTv.text =
                        "Invalid token. Kindly re-login to continue"
                    activity.emptyLayoutBinding.layoutEmpty.visibility = View.VISIBLE
                } else {
                    Toast.makeText(
                        activity,
                        state.error.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Runs after either branch, so the loader is hidden for every API error.
                activity.fragmentBinding.pbCourseListLoader.visibility = View.GONE
            }

            // Nothing to show in this state
            is CourseDetailState.Idle -> {}
            // Other states (a database error) show nothing either
            else -> {}
        }
    }
}
