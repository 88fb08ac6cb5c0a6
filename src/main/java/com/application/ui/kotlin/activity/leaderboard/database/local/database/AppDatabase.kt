/*
 * Database base class exposing the course, leaderboard and recent-search DAOs; the course DAO can
 * be reached three ways, and each one delegates to getEmployeeDao.
 */
package com.application.ui.kotlin.activity.leaderboard.database.local.database

import unnamed.CourseDao
import unnamed.LeaderboardDao
import unnamed.RecentSearchDao
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun getEmployeeDao(): CourseDao

    /** Other names the course screens use for the course DAO. */
    fun employeeDao(): CourseDao = getEmployeeDao()

    val employeeDao: CourseDao
        /**
         * Without the JvmName this getter would compile to getEmployeeDao() and clash with the
         * abstract method.
         */
        @JvmName("employeeDaoValue") get() = getEmployeeDao()

    abstract fun getContentDao(): LeaderboardDao
    abstract fun getRecentSearchDao(): RecentSearchDao
}
