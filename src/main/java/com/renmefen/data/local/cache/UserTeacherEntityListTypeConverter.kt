/*
 * Packs a list of teacher entities into one JSON string column for Room and unpacks it on read.
 * Both methods describe the same List-of-teacher type to Moshi, so text written by one parses in
 * the other, and null stays null both ways.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.teacher.TeacherEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class UserTeacherEntityListTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): List<TeacherEntity>? {
        val moshi: Moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(
            List::class.java,
            TeacherEntity::class.java
        )
        val adapter: JsonAdapter<List<TeacherEntity>?> = moshi.adapter(type)
        // fromJson may throw on malformed or mismatched text, and nothing here catches it.
        return if (databaseValue != null) adapter.fromJson(databaseValue) else null
    }

    @TypeConverter
    fun toDatabaseValue(steps: List<TeacherEntity>?): String? {
        val moshi: Moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(
            List::class.java,
            TeacherEntity::class.java
        )
        val adapter: JsonAdapter<List<TeacherEntity>?> = moshi.adapter(type)
        return if (steps != null) adapter.toJson(steps) else null
    }
}
