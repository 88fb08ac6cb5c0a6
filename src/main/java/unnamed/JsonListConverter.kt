package unnamed

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter that stores a List<String> (course profile images) as one JSON text column. A
 * null maps to null in both directions.
 */
object JsonListConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toList(value: String?): List<String>? =
        value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
}
