package com.application.ui.kotlin.activity.leaderboard.data.remote.dto

import androidx.annotation.Keep

import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.LeaderboardDataModel
import com.google.gson.annotations.SerializedName

/**
 * The body of GET leaderboard/{employeeID}/{year}/{month}: the leaderboard lists in data.
 */
@Keep
data class LeaderboardDataModelDto(
    @SerializedName("data")
    val data: List<PostDataDto>? = null
) {
    // The row kept for the user: the lists as PostData (null data stays null).
    fun toLeaderboardDataModel(userId: String): LeaderboardDataModel {
        return LeaderboardDataModel(userId, data?.map { it.toPostData() })
    }
}
