/*
 * Subclassing TypeToken keeps the List<EmployeeData> type at runtime, so Gson can deserialize
 * typed lists.
 */
package com.application.ui.kotlin.activity.leaderboard.database.local.converters.content_leaderboard

import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.EmployeeData
import com.google.gson.reflect.TypeToken

class EmployeeDataListTypeToken : TypeToken<List<EmployeeData>>()
