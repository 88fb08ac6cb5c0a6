/*
 * Room type converter that stores a List<Answer> as Gson JSON text and reads it back. Null maps to
 * null in both directions, so a missing list stays SQL NULL, while an empty list is stored as
 * "[]".
 */
package com.application.ui.kotlin.activity.custom_course.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

import unnamed.Answer

class AnswerConverter {
    @TypeConverter
    fun fromAnswerList(value: List<Answer>?): String? {
        return if (value != null) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop. Gson can then build Answer objects rather than generic maps.
            val type: Type = object : TypeToken<List<Answer>>() {}.type
            Gson().toJson(value, type)
        } else {
            null
        }
    }

    @TypeConverter
    fun toAnswerList(value: String?): List<Answer>? {
        return if (value != null) {
            val type: Type = object : TypeToken<List<Answer>>() {}.type
            Gson().fromJson(value, type)
        } else {
            null
        }
    }
}
