package com.application.ui.kotlin.activity.leaderboard.database.local.database

import unnamed.CourseDao
import unnamed.LeaderboardDao
import unnamed.RecentSearchDao
import unnamed.wn4

/**
 * The instance in use comes from AppDatabaseHolder.getInstance(application).database.
 */
abstract class AppDatabase : wn4() {
    abstract fun getEmployeeDao(): CourseDao
    abstract fun getContentDao(): LeaderboardDao
    abstract fun getRecentSearchDao(): RecentSearchDao
}
