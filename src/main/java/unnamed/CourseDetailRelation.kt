package unnamed

import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData
import com.application.ui.kotlin.activity.custom_course.data.model.Feedback
import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo
import com.application.ui.kotlin.activity.custom_course.data.model.Question

/**
 * A course_details_table row with its file, question and feedback rows (same broadcastID), as
 * CourseDaoImpl.observeFileInfos builds it.
 */
data class CourseDetailRelation(
    val courseDetail: CourseDetailData?,
    val fileInfo: List<FileInfo>,
    val questions: List<Question>,
    val feedback: List<Feedback>
)
