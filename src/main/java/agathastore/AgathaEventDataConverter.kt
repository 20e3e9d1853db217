/*
 * Room calls these two converters to write and read the eventData column; null stays null in both
 * directions.
 */
package agathastore

import agatha.AgathaEventData
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores an event's data entries as one JSON text column.
 */
class AgathaEventDataConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromEventData(eventData: List<AgathaEventData>?): String? = eventData?.let { gson.toJson(it) }

    /**
     * The TypeToken keeps the element type, so Gson builds AgathaEventData objects rather than
     * maps.
     */
    @TypeConverter
    fun toEventData(json: String?): List<AgathaEventData>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<AgathaEventData>>() {}.type) }
}
