/*
 * Subclassing TypeToken keeps the List<PointSystemData> type at runtime, so Gson can deserialize
 * lists of point entries.
 */
package com.application.ui.kotlin.activity.leaderboard.database.local.converters.content_leaderboard

import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.PointSystemData
import com.google.gson.reflect.TypeToken

class PointSystemDataListTypeToken : TypeToken<List<PointSystemData>>()
