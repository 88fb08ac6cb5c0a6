/*
 * Room type converter that writes a List<Feedback> column as Gson JSON text and parses it back.
 * Null passes through unchanged both ways, so only non-null lists reach Gson.
 */
package com.application.ui.kotlin.activity.custom_course.data.db.converters

import androidx.room.TypeConverter
import com.application.ui.kotlin.activity.custom_course.data.model.Feedback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FeedbackConverter {
    @TypeConverter
    fun fromFeedbackList(value: List<Feedback>?): String? {
        if (value == null) {
            return null
        }
        // The token describes nullable elements. Null entries are therefore written as JSON null.
        val type: Type = object : TypeToken<List<Feedback?>?>() {}.type
        return Gson().toJson(value, type)
    }

    @TypeConverter
    fun toFeedbackList(value: String?): List<Feedback>? {
        if (value == null) {
            return null
        }
        // Reads with the same token as the writer. A JSON null entry comes back as a null element
        // even though the return type says List<Feedback>.
        val type: Type = object : TypeToken<List<Feedback?>?>() {}.type
        return Gson().fromJson<List<Feedback>>(value, type)
    }
}
