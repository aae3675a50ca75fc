/*
 * Converts a List<TeacherEntity> to one JSON array string and back for Room, building the Moshi
 * list adapter anew inside each method and using it as the run receiver.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.teacher.TeacherEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Also converts List<TeacherEntity> with a plain Moshi instance, the same as
 * TeacherEntityListTypeConverter, so the two write the same JSON.
 */
class TeacherEntityTypeConverter {
    /**
     * The type argument on adapter gives a typed JsonAdapter<List<TeacherEntity>> without a cast.
     */
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<TeacherEntity>? =
        Moshi
            .Builder()
            .build()
            .adapter<List<TeacherEntity>>(
                Types.newParameterizedType(
                    List::class.java,
                    TeacherEntity::class.java,
                ),
            ).run {
                // Since run is inline, this return leaves toCustomValue with the parsed list, or
                // null for a NULL column.
                val listOfTeacher = databaseValue?.let { fromJson(it) }
                return listOfTeacher
            }

    @TypeConverter
    fun toDatabaseValue(teacherEntities: List<TeacherEntity>?): String? =
        Moshi
            .Builder()
            .build()
            .adapter<List<TeacherEntity>>(
                Types.newParameterizedType(
                    List::class.java,
                    TeacherEntity::class.java,
                ),
            ).run {
                val json = teacherEntities?.let { toJson(it) }
                return json
            }
}
