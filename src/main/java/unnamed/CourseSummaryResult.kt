package unnamed

import com.application.ui.kotlin.activity.custom_course.data.model.SummaryData

/**
 * The course counts of a module (total, read, unread) as the catalogue header shows them: Idle,
 * Loading, Success, Empty when nothing is stored offline, or the error of the server call, the
 * network or the local database.
 */
sealed class CourseSummaryResult {
    object Idle : CourseSummaryResult()
    object Loading : CourseSummaryResult()
    object Empty : CourseSummaryResult()
    data class Success(val data: SummaryData) : CourseSummaryResult()
    data class Error(val exception: Exception) : CourseSummaryResult()
    data class NetworkError(val exception: Exception) : CourseSummaryResult()
    data class DbError(val exception: Exception) : CourseSummaryResult()
}
