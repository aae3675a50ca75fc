/*
 * Room type converter that stores a list of LiveHomeCardSpeakers as a JSON array string using
 * Gson, and rebuilds the list on read.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renmefen.domain.models.live.LiveHomeCardSpeakers

class LiveSpeakerTypeConverter {
    @TypeConverter
    fun fromList(list: List<LiveHomeCardSpeakers>?): String? {
        return list?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun fromString(value: String?): List<LiveHomeCardSpeakers>? {
        // A null, empty or whitespace-only column is read as no list at all.
        if (value.isNullOrBlank()) return null
        // The TypeToken keeps the element type, so Gson builds LiveHomeCardSpeakers objects rather
        // than generic maps.
        val listType = object : TypeToken<List<LiveHomeCardSpeakers>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
