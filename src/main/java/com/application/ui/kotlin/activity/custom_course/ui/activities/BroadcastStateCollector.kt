/*
 * Turns each BroadcastResult from the view model's load flow into changes on the owning
 * CourseV2BroadcastListview, writing directly to its bindings, its adapter and its running
 * courseList. Loading turns the adapter's loading state on. Success appends a non-empty page to
 * both courseList and the adapter, and shows the empty layout only when nothing has been gathered
 * yet. Error, NetworkError and NoInternet show a message and stop the central loader and the
 * pull-to-refresh spinner. The collector runs inside the activity's lifecycleScope, so these view
 * changes happen on the main thread.
 */
package com.application.ui.kotlin.activity.custom_course.ui.activities

import android.view.View
import android.widget.Toast
import com.application.ui.kotlin.activity.custom_course.data.model.Broadcast
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BroadcastResult
import unnamed.Logger as FirestoreLogger

/**
 * Holds the activity itself rather than a copy of its state, so every branch reads and writes the
 * same live fields that the activity's own methods use.
 */
class BroadcastStateCollector(private val listview: CourseV2BroadcastListview): FlowCollector<BroadcastResult> {

    override suspend fun emit(value: BroadcastResult) {
        if (value is BroadcastResult.Loading) {
            FirestoreLogger.d(CourseV2BroadcastListview.TAG, " Broadcasts isLoading ----====>>>> $value")
            // This flag stays on until a later emission clears it: an empty Success, Error or
            // NetworkError clears it, and a non-empty page clears it only when that page holds
            // exactly one item.
            listview.mRecyclerAdapter.setLoading(true);

        } else if (value is BroadcastResult.Success) {
            val broadcastListModel = value.data

            // isNullOrEmpty sends both a null payload and an empty page to the else branch, so
            // this branch always has at least one item and index 0 in the log below is valid.
            if (!broadcastListModel.isNullOrEmpty()) {
                FirestoreLogger.d(CourseV2BroadcastListview.TAG, " Broadcasts ----====>>>> ${broadcastListModel[0].title}")
                // courseList grows by concatenation, so two pages of 10 leave it holding 20 items;
                // the empty-view check in the else branch depends on this running total.
                listview.courseList += broadcastListModel

                // swipe refresh => When new data comes insert everything
                if (listview.binding.swipeRefreshCustomCourseListview.isRefreshing) {
                    // if user did pull to refresh
                    listview.mRecyclerAdapter.appendItems(broadcastListModel,true)
                    // Clearing the spinner after handing over the items means a later page in the
                    // same session takes the normal append path.
                    listview.binding.swipeRefreshCustomCourseListview.isRefreshing = false
                } else {
                    // if user did  not pull to refresh insert normal
                    listview.mRecyclerAdapter.appendItems(broadcastListModel,false)
                }

                listview.hideLoadingState()

                // Only a page of exactly one item turns the loading state off here; larger pages
                // leave it as the scroll listener or the Loading state set it.
                if (broadcastListModel.isEmpty() || broadcastListModel.size == 1) {
                    listview.mRecyclerAdapter.setLoading(false);
                }
                listview.includedLayoutBinding.layoutEmpty.visibility = View.GONE;
                listview.binding.fragmentEmptyLayout.visibility = View.GONE;
                listview.hideLoadingState()


            } else {
                // A null payload is treated as an empty page, so the += below never receives null.
                val broadcastAllList = broadcastListModel ?: emptyList()
                // With an empty page the empty layout appears only when nothing was loaded before,
                // so an empty second page keeps the earlier items on screen.
                listview.courseList += broadcastAllList

                // Show empty view
                if (listview.courseList.isEmpty() && broadcastAllList.isEmpty()) {
                    // if list is empty show the empty layout
                    listview.binding.fragmentEmptyLayout.visibility = View.VISIBLE
                    listview.includedLayoutBinding.layoutEmptyMessageTv.text = "No data here! Please \n try again."
                    listview.includedLayoutBinding.layoutEmpty.visibility = View.VISIBLE
                    if (listview.binding.swipeRefreshCustomCourseListview.isRefreshing) {
                        listview.binding.swipeRefreshCustomCourseListview.isRefreshing = false
                    }
                }
                // An empty or null page always ends the adapter's loading state.
                listview.mRecyclerAdapter.setLoading(false);

            }

        }
        //error handling blocks
        else if (value is BroadcastResult.Error) {
            val errorResult = value
            FirestoreLogger.d(CourseV2BroadcastListview.TAG, " -- ${errorResult.exception}")
            // The status code arrives as the exception message, so only a message of exactly "401"
            // selects the re-login text; any other message, including null, gets the generic
            // server error.
            if (errorResult.exception.message == "401") {
                listview.binding.fragmentEmptyLayout.visibility = View.VISIBLE
                listview.includedLayoutBinding.layoutEmptyMessageTv.text = "Invalid token. Kindly re-login to continue"
                listview.includedLayoutBinding.layoutEmpty.visibility = View.VISIBLE;
            } else {
                listview.binding.fragmentEmptyLayout.visibility = View.VISIBLE;
                listview.includedLayoutBinding.layoutEmptyMessageTv.text = "Server error. Please try again later"
                listview.includedLayoutBinding.layoutEmpty.visibility = View.VISIBLE;
            }
            // Unlike Success, the error branches leave the list and the stats as they were and
            // hide only the central loader.
            listview.binding.pbCourseBroadcastListLoader.visibility = View.GONE

            if (listview.binding.swipeRefreshCustomCourseListview.isRefreshing) {
                listview.binding.swipeRefreshCustomCourseListview.isRefreshing = false
            }
            listview.mRecyclerAdapter.setLoading(false);

        }
        else if (value is BroadcastResult.NetworkError) {
            val errorResult = value
            // NetworkError shows the exception message as a toast instead of the empty layout, so
            // items already listed stay visible; a null message is shown as the text "null"
            // because of toString.
            FirestoreLogger.d(CourseV2BroadcastListview.TAG, " BroadcastResult.NetworkError ----====>>>> ${errorResult.exception.message}")
            // Handle error case
            Toast.makeText(
                listview,
                errorResult.exception.message.toString(),
                Toast.LENGTH_SHORT
            ).show()
            listview.binding.pbCourseBroadcastListLoader.visibility = View.GONE
            if (listview.binding.swipeRefreshCustomCourseListview.isRefreshing) {
                listview.binding.swipeRefreshCustomCourseListview.isRefreshing = false
            }
            listview.mRecyclerAdapter.setLoading(false);
        }
        // Network is Disabled
        else if (value == BroadcastResult.NoInternet) {
            // NoInternet is matched by equality rather than by type, and this branch changes only
            // views, leaving the adapter's loading state as it was.
            listview.binding.pbCourseBroadcastListLoader.visibility = View.GONE
            listview.binding.fragmentEmptyLayout.visibility = View.VISIBLE
            listview.includedLayoutBinding.layoutEmptyMessageTv.text =
                "No Internet Connection Please connect to the internet to avail latest course"
            listview.includedLayoutBinding.layoutEmpty.visibility = View.VISIBLE;
            if (listview.binding.swipeRefreshCustomCourseListview.isRefreshing) {
                listview.binding.swipeRefreshCustomCourseListview.isRefreshing = false
            }
        }
    }
}
