/*
 * Each call fetches the AppDatabase held by AppDatabaseHolder for the application context. As a
 * function object, it can be passed wherever a () -> AppDatabase is expected.
 */
package com.application.ui.kotlin.fragment.homescreen.newhomescreen

import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.utils.ApplicationLoader

import unnamed.AppDatabaseHolder

/**
 * Supplies the [AppDatabase] built from the application context.
 */
internal object AppDatabaseProvider : () -> AppDatabase {
    override fun invoke(): AppDatabase =
        AppDatabaseHolder.getInstance(ApplicationLoader.getApplication()).database
}
