/*
 * Room type converter that stores a LiveHomeCardColor as JSON text using Gson.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.renmefen.domain.models.live.LiveHomeCardColor

class LiveColorsTypeConverter {
    @TypeConverter
    fun fromColors(colors: LiveHomeCardColor?): String {
        // Gson writes a null color as the text "null", and fromString reads that back as null.
        return Gson().toJson(colors)
    }

    @TypeConverter
    fun fromString(value: String): LiveHomeCardColor? {
        return Gson().fromJson(value, LiveHomeCardColor::class.java)
    }
}
