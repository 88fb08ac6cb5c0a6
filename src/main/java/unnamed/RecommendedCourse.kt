/*
 * Immutable course record with identifiers, display fields, scheduling strings, quiz progress and
 * a list of profile images.
 */
package unnamed

data class RecommendedCourse(
    val broadcastId: Int,
    val moduleId: Int,
    val title: String,
    val courseImage: String?,
    val createdBy: String,
    val tagId: Int,
    val subTagId: Int,
    val typeId: Int,
    val type: String,
    val timeLimit: String,
    val archiveDate: String?,
    val contentScheduling: String,
    val contentExpiry: String?,
    val unixTimestamp: Long,
    val isMandatory: Boolean,
    val isRead: Boolean,
    val isCertified: Boolean,
    val isQuiz: Boolean,
    val createdAt: String,
    val topicsCount: Int,
    val attemptLimit: Int,
    val attemptCount: Int,
    val result: String,
    val scorePercentage: Double,
    val totalEmployeesAttempted: Int,
    val ProfileImages: ArrayList<*>
) {
    /**
     * ProfileImages already produces a getProfileImages getter, so this alias takes the JVM name
     * profileImagesList to avoid a signature clash.
     */
    @get:JvmName("profileImagesList")
    val profileImages: ArrayList<*>
        get() = ProfileImages
}
