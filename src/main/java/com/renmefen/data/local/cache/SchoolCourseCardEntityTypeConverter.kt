/*
 * Stores a SchoolCourseCardEntity as a JSON string in a Room column and parses it back, building a
 * new Moshi adapter on every call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.home.courses.SchoolCourseCardEntity
import com.squareup.moshi.Moshi

class SchoolCourseCardEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): SchoolCourseCardEntity? {
        val adapter =
            Moshi.Builder().build().adapter(
                SchoolCourseCardEntity::class.java,
            )
        // Null in gives null out; other text must match the class's JSON shape or fromJson throws.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(schoolEntity: SchoolCourseCardEntity?): String? {
        val adapter =
            Moshi.Builder().build().adapter(
                SchoolCourseCardEntity::class.java,
            )
        return schoolEntity?.let { adapter.toJson(it) }
    }
}
