/*
 * Encodes a List<StepsEntity> as one JSON array string for Room and decodes it back; each method
 * rebuilds the same parameterized list adapter, so the stored format matches in both directions.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.step.StepsEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class StepsEntityListTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<StepsEntity>? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, StepsEntity::class.java)
        val jsonAdapter: JsonAdapter<List<StepsEntity>> = moshi.adapter(type)
        // A stored [] reads back as an empty list; only a NULL column yields null.
        return databaseValue?.let { jsonAdapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(steps: List<StepsEntity>?): String? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, StepsEntity::class.java)
        val jsonAdapter: JsonAdapter<List<StepsEntity>> = moshi.adapter(type)
        return steps?.let { jsonAdapter.toJson(it) }
    }
}
