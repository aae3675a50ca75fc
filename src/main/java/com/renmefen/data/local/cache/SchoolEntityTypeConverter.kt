/*
 * Converts a SchoolEntity to and from JSON text for Room, with each method creating its own Moshi
 * adapter so the pair holds no state.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.school.SchoolEntity
import com.squareup.moshi.Moshi

class SchoolEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): SchoolEntity? {
        val adapter =
            Moshi.Builder().build().adapter(
                SchoolEntity::class.java,
            )
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(schoolEntity: SchoolEntity?): String? {
        val adapter =
            Moshi.Builder().build().adapter(
                SchoolEntity::class.java,
            )
        // Null maps to null, so no JSON is written for a missing school.
        return schoolEntity?.let { adapter.toJson(it) }
    }
}
