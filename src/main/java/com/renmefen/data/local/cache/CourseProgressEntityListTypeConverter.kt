/*
 * Room type converter that stores a list of CourseProgressEntity as one JSON array string and
 * rebuilds the list when the row is read. Each call makes its own plain Moshi and list adapter.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.course.CourseProgressEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class CourseProgressEntityListTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): List<CourseProgressEntity>? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, CourseProgressEntity::class.java)
        // The parameterized List type tells Moshi the element class, so each array item becomes a
        // CourseProgressEntity.
        val adapter = moshi.adapter<List<CourseProgressEntity>>(type)

        // A null column returns null; "[]" returns an empty list; malformed text throws.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(courseProgress: List<CourseProgressEntity>?): String? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, CourseProgressEntity::class.java)
        val adapter = moshi.adapter<List<CourseProgressEntity>>(type)

        return courseProgress?.let { adapter.toJson(it) }
    }
}
