/*
 * Lets Room keep a CourseShort as JSON text: writing encodes the object with Moshi's Kotlin
 * reflection adapter, and reading decodes the same text back into a CourseShort.
 */
package com.renmefen.data.local.cache.newhome.converters

import androidx.room.TypeConverter
import com.renmefen.domain.models.shorts.CourseShort
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class CourseShortConverters {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): CourseShort? {
        // addLast leaves Moshi's built-in adapters ahead of the reflection factory, so standard
        // types keep their usual encoding.
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(CourseShort::class.java)

        return databaseValue?.let {
            jsonAdapter.fromJson(it)
        }
    }

    @TypeConverter
    fun toDatabaseValue(courseShort: CourseShort?): String? {
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(CourseShort::class.java)

        return courseShort?.let {
            jsonAdapter.toJson(it)
        }
    }
}
