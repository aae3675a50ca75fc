/*
 * Room type converter that turns one CoursePreviousEntity into JSON object text for a column and
 * back. A fresh plain Moshi adapter is made on each call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.course.CoursePreviousEntity
import com.squareup.moshi.Moshi
import java.io.IOException

class CoursePreviousEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): CoursePreviousEntity? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(CoursePreviousEntity::class.java)
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(coursePreviousEntity: CoursePreviousEntity?): String? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(CoursePreviousEntity::class.java)
        // A null value is written as a null column rather than the text null, so reading it back
        // also gives null.
        return coursePreviousEntity?.let { adapter.toJson(it) }
    }
}
