/*
 * Stores a List<String> as a JSON array string in a Room column and parses it back, producing the
 * same text as StringListConverter because both use a plain Moshi list adapter.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

@fa.a_2
class ThumbnailsUrlEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<String>? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        val jsonAdapter: JsonAdapter<List<String>> = moshi.adapter(type)
        // Only a NULL column returns null; a stored [] returns an empty list, and malformed text
        // makes fromJson throw.
        return databaseValue?.let { jsonAdapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(thumbnailsUrl: List<String>?): String? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        val jsonAdapter: JsonAdapter<List<String>> = moshi.adapter(type)
        return thumbnailsUrl?.let { jsonAdapter.toJson(it) }
    }
}
