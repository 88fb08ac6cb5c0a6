package unnamed

import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData

/**
 * What the course screen shows while its details load: Loading first, then the details (Success),
 * NoData when nothing is stored, or the error of the server call (ApiError) or of the local
 * database (DatabaseError). Idle before anything was asked.
 */
sealed class CourseDetailState {
    object Idle : CourseDetailState()
    object Loading : CourseDetailState()
    object NoData : CourseDetailState()
    data class Success(val data: CourseDetailData) : CourseDetailState()
    data class ApiError(val error: Exception) : CourseDetailState()
    data class DatabaseError(val error: Exception) : CourseDetailState()
}
