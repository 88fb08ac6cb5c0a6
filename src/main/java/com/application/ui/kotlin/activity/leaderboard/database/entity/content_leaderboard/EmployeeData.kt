package com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard

/**
 * One employee's row of a leaderboard list (self or others), as stored in the ContentLeaderboard
 * table through Converters. Built by EmployeeDataDto.toEmployeeData(); title reads appTitle.
 */
data class EmployeeData(
    val employeeID: Int,
    @get:JvmName("employeeProfilePictureURL")
    val employeeProfilePictureURL: String?,
    val ranking: String?,
    val appTitle: String?,
    val totalPoints: String?,
    val nextMilestone: String?,
    val nextMilestonePoints: String?
) : java.io.Serializable {
    val title: String?
        get() = appTitle

    fun getEmployeeProfilePictureURL(): String? = employeeProfilePictureURL
}
