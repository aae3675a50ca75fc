package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.google.protobuf.a_2
import com.renmefen.data.local.cache.teacher.TeacherEntity
import com.squareup.moshi.Types

/**
 * Also converts List<TeacherEntity> with a_2.f(), the same as TeacherEntityListTypeConverter, so
 * the two write the same JSON.
 */
class TeacherEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<TeacherEntity>? =
        a_2
            .f()
            .adapter<List<TeacherEntity>>(
                Types.newParameterizedType(
                    List::class.java,
                    TeacherEntity::class.java,
                ),
            ).run {
                // The return inside run exits the function directly; a null column yields null.
                val listOfTeacher = databaseValue?.let { fromJson(it) }
                return listOfTeacher
            }

    @TypeConverter
    fun toDatabaseValue(teacherEntities: List<TeacherEntity>?): String? =
        a_2
            .f()
            .adapter<List<TeacherEntity>>(
                Types.newParameterizedType(
                    List::class.java,
                    TeacherEntity::class.java,
                ),
            ).run {
                // A null list is stored as SQL NULL, and an empty list as "[]".
                val json = teacherEntities?.let { toJson(it) }
                return json
            }
}
