/*
 * Room type converter that stores a MaterialCardCourseEntity as JSON object text. Both methods
 * share one plain Moshi instance per converter instance. Neither direction accepts or returns
 * null.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.material.MaterialCardCourseEntity
import com.squareup.moshi.Moshi

class MaterialCardCourseEntityTypeConverter {
    private val moshi = Moshi.Builder().build()

    @TypeConverter
    fun toDatabaseValue(entity: MaterialCardCourseEntity): String {
        val adapter = moshi.adapter(MaterialCardCourseEntity::class.java)
        return adapter.toJson(entity)
    }

    @TypeConverter
    fun toDomainValue(databaseValue: String): MaterialCardCourseEntity {
        val adapter = moshi.adapter(MaterialCardCourseEntity::class.java)
        val entity = adapter.fromJson(databaseValue)
        // If the stored text is the JSON literal null, a placeholder entity is returned with 0 and
        // three empty strings.
        return entity ?: MaterialCardCourseEntity(0, "", "", "")
    }
}
