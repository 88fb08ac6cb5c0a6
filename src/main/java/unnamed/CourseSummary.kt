package unnamed

import com.application.ui.kotlin.activity.custom_course.data.model.SummaryData
import com.google.gson.annotations.SerializedName

/**
 * Reply of v2/summary/{moduleId}/{tagID}: the status code and the course counts of the module.
 */
data class CourseSummary(
    @SerializedName("status_code") val statusCode: Int,
    @SerializedName("data") val data: SummaryData
)
