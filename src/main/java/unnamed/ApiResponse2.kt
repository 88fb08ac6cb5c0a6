package unnamed

import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import retrofit2.Response

/**
 * The reply of v2/broadcast/{moduleId}/{broadcastID} as the course repositories read it: the HTTP
 * status (code()) and the course details as the body.
 */
typealias ApiResponse2 = Response<CourseDetailData>
