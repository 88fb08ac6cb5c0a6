package unnamed

import com.application.ui.kotlin.activity.custom_course.data.model.Broadcast

/**
 * What the course catalogue shows while a page of courses loads: Loading, the page (Success, maybe
 * empty), Empty when nothing is stored offline, or why it failed: the server (Error, message "401"
 * for an expired login), the network, no connection, or the local database.
 */
sealed class BroadcastResult {
    object Loading : BroadcastResult()
    object Empty : BroadcastResult()
    object NoInternet : BroadcastResult()
    data class Success(val data: List<Broadcast>) : BroadcastResult()
    data class Error(val exception: Exception) : BroadcastResult()
    data class NetworkError(val exception: Exception) : BroadcastResult()
    data class DatabaseError(val exception: Exception) : BroadcastResult()
}
