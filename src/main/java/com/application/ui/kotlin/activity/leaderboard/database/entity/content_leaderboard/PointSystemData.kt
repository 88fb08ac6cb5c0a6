package com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard

/** One rule of the leaderboard points system (leaderboard/rules), as kept through Gson. */
data class PointSystemData(
    val activityID: Int,
    val activityName: String?,
    val displayName: String?,
    val moduleID: Int,
    val actionID: Int,
    val points: Int,
    val tagID: Int,
    val isDependentOnBroadcast: Int,
    val isMultipleAllowed: Int
)
