/*
 * Returns the app database each time it is invoked, by passing the application context to
 * AppDatabaseHolder.getInstance and reading its database.
 */
package com.application.ui.kotlin.fragment.homescreen

import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.utils.ApplicationLoader

import unnamed.AppDatabaseHolder

object DatabaseProvider : () -> AppDatabase {
    override fun invoke(): AppDatabase {
        val context = ApplicationLoader.getApplication()
        return AppDatabaseHolder.getInstance(context).database
    }
}
