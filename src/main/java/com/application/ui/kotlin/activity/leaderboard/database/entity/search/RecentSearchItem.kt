/*
 * Recent search entry pairing a keyword with the module it belongs to.
 */
package com.application.ui.kotlin.activity.leaderboard.database.entity.search

data class RecentSearchItem(
    val id: Int = 0,
    var moduleId: Int,
    var searchKeyWord: String
)
