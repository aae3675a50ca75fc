/*
 * Encodes a List<TeacherEntity> as one JSON array string for Room and decodes it back; each call
 * creates its own Moshi instance and parameterized list adapter, sharing nothing between methods.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.teacher.TeacherEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class TeacherEntityListTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<TeacherEntity>? {
        val moshi =
            Moshi.Builder().build()
        // Types.newParameterizedType supplies the TeacherEntity element type that the erased List
        // class alone cannot carry.
        val type: Type = Types.newParameterizedType(List::class.java, TeacherEntity::class.java)
        val jsonAdapter: JsonAdapter<List<TeacherEntity>> = moshi.adapter(type)
        return databaseValue?.let { jsonAdapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(teachers: List<TeacherEntity>?): String? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, TeacherEntity::class.java)
        val jsonAdapter: JsonAdapter<List<TeacherEntity>> = moshi.adapter(type)
        return teachers?.let { jsonAdapter.toJson(it) }
    }
}
