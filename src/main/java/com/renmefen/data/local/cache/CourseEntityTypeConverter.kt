/*
 * Room type converter that stores a single CourseEntity as JSON object text and parses it back,
 * using a plain Moshi adapter built per call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.course.CourseEntity
import com.squareup.moshi.Moshi
import java.io.IOException

class CourseEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): CourseEntity? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(CourseEntity::class.java)
        // A null column yields null, and so does the stored text null.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(courseEntity: CourseEntity?): String? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(CourseEntity::class.java)
        return courseEntity?.let { adapter.toJson(it) }
    }
}
