package com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard

/**
 * One leaderboard list (a tab): its title, the user's own row and the other rankers. Built by
 * PostDataDto.toPostData(); kept as JSON in the ContentLeaderboard table (Converters), and in the
 * arguments of its tab (ContentLeaderboardTabFragment).
 */
data class PostData(
    val title: String,
    val selfData: EmployeeData?,
    val others: List<EmployeeData>?
) : java.io.Serializable {
    fun getTabTitle(): String = title
}
