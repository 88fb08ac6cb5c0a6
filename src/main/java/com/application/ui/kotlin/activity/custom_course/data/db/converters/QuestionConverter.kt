/*
 * Room type converter that serialises a List<Question> column to Gson JSON text and restores it.
 * Null lists short-circuit to null before Gson runs.
 */
package com.application.ui.kotlin.activity.custom_course.data.db.converters

import androidx.room.TypeConverter
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class QuestionConverter {
    @TypeConverter
    fun fromQuestionList(value: List<Question>?): String? {
        if (value == null) {
            return null
        }
        // The nullable element type lets a list containing null be written, with the null stored
        // as a JSON null entry.
        val type: Type = object : TypeToken<List<Question?>?>() {}.type
        return Gson().toJson(value, type)
    }

    @TypeConverter
    fun toQuestionList(value: String?): List<Question>? {
        if (value == null) {
            return null
        }
        // Uses the same token as the writer so that both directions agree on the shape. For
        // example, "[]" reads back as an empty list, not null.
        val type: Type = object : TypeToken<List<Question?>?>() {}.type
        return Gson().fromJson<List<Question>>(value, type)
    }
}
