/*
 * Room type converter that saves a CoursesLearningPathEntity as JSON object text in one column and
 * restores it. A plain Moshi adapter for that class is built per call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.course.CoursesLearningPathEntity
import com.squareup.moshi.Moshi
import java.io.IOException

class CoursesLearningPathEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): CoursesLearningPathEntity? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(CoursesLearningPathEntity::class.java)
        // Null column in, null out; the text null also parses to null.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(coursesLearningPathEntity: CoursesLearningPathEntity?): String? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(CoursesLearningPathEntity::class.java)
        return coursesLearningPathEntity?.let { adapter.toJson(it) }
    }
}
