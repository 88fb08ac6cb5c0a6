/*
 * Turns lists into JSON strings with one shared Gson instance, and parses JSON text back into
 * lists of PostData.
 */
package com.application.ui.kotlin.activity.leaderboard.database.local.converters.content_leaderboard

import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.PostData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    private val gson = Gson()

    fun toJsonList(list: List<*>?): String {
        return gson.toJson(list)
    }

    fun toPostDataJson(postsData: List<*>): String {
        return gson.toJson(postsData)
    }

    fun toPostDataList(postsDataString: String): List<PostData> {
        // The anonymous subclass keeps the PostData element type at runtime, so Gson builds
        // PostData objects instead of generic maps.
        val listType = object : TypeToken<List<PostData>>() {}.type
        return gson.fromJson(postsDataString, listType)
    }
}
