/*
 * Stores a List<String> as a JSON array string in a Room column and parses it back, building a
 * fresh Moshi adapter per call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class StringListConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<String>? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        val jsonAdapter: JsonAdapter<List<String>> = moshi.adapter(type)
        return databaseValue?.let { jsonAdapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(thumbnailsUrl: List<String>?): String? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        val jsonAdapter: JsonAdapter<List<String>> = moshi.adapter(type)
        // For example, the list a, b is written as ["a","b"]; an empty list becomes [] and reads
        // back empty, not null.
        return thumbnailsUrl?.let { jsonAdapter.toJson(it) }
    }
}
