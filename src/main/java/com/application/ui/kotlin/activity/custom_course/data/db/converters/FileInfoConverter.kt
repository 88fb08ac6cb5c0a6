/*
 * Room type converter that maps a List<FileInfo> to Gson JSON text and back. A null list stays
 * null, so the column holds SQL NULL rather than "[]".
 */
package com.application.ui.kotlin.activity.custom_course.data.db.converters

import androidx.room.TypeConverter
import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FileInfoConverter {
    @TypeConverter
    fun fromFileInfoList(value: List<FileInfo>?): String? {
        if (value == null) {
            return null
        }
        // A TypeToken is needed because List<FileInfo> loses its element type at runtime. Without
        // it, parsing would yield generic maps instead of FileInfo objects.
        val type = object : TypeToken<List<FileInfo>>() {}.type
        return Gson().toJson(value, type)
    }

    @TypeConverter
    fun toFileInfoList(value: String?): List<FileInfo>? {
        if (value == null) {
            return null
        }
        val type = object : TypeToken<List<FileInfo>>() {}.type
        return Gson().fromJson<List<FileInfo>>(value, type)
    }
}
