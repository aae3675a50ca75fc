/*
 * Room type converter that keeps a list of CourseEntity as JSON array text in one column. Both
 * directions build a plain Moshi and a parameterized List type on each call, so the elements come
 * back as CourseEntity objects.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.course.CourseEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class CourseEntityListTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): List<CourseEntity>? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, CourseEntity::class.java)
        val adapter = moshi.adapter<List<CourseEntity>>(type)

        // Null stays null in both directions; text that is not valid JSON throws from this call.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(courseEntities: List<CourseEntity>?): String? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, CourseEntity::class.java)
        val adapter = moshi.adapter<List<CourseEntity>>(type)

        return courseEntities?.let { adapter.toJson(it) }
    }
}
