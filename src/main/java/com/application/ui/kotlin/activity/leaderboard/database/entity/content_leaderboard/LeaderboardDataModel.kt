package com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard

/**
 * One row of the ContentLeaderboard table: the leaderboard lists fetched for a user, kept as JSON
 * in the data column (Converters).
 */
data class LeaderboardDataModel(
    val userId: String,
    val data: List<PostData>?
)
