/*
 * Room type converter that stores a List<AllAttemptData> as Gson JSON text and rebuilds it on
 * read. Null maps to null both ways, while an empty list round-trips as "[]".
 */
package com.application.ui.kotlin.activity.custom_course.data.db.converters

import androidx.room.TypeConverter
import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class QuizPreviousAttemptsConverter {
    @TypeConverter
    fun fromQuizPreviousAttemptsList(value: List<AllAttemptData>?): String? {
        return if (value != null) {
            // The TypeToken carries the AllAttemptData element type past erasure so that Gson
            // knows what to write.
            val type: Type = object : TypeToken<List<AllAttemptData>>() {}.type
            Gson().toJson(value, type)
        } else {
            null
        }
    }

    @TypeConverter
    fun toQuizPreviousAttemptsList(value: String?): List<AllAttemptData>? {
        return if (value != null) {
            // The same token lets Gson build typed AllAttemptData elements on read. For example,
            // stored text "[]" yields an empty list, not null.
            val type: Type = object : TypeToken<List<AllAttemptData>>() {}.type
            Gson().fromJson(value, type)
        } else {
            null
        }
    }
}
