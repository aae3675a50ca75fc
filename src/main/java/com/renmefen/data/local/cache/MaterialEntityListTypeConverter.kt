/*
 * Turns a List<MaterialEntity> into one JSON array string for a Room column and back; each call
 * builds its own Moshi list adapter, so the two methods share no state.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.material.MaterialEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class MaterialEntityListTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<MaterialEntity>? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, MaterialEntity::class.java)
        val jsonAdapter: JsonAdapter<List<MaterialEntity>> = moshi.adapter(type)
        // Null stays null both ways; an empty list is written as [] and read back as an empty
        // list, not null.
        return databaseValue?.let { jsonAdapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(materials: List<MaterialEntity>?): String? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, MaterialEntity::class.java)
        val jsonAdapter: JsonAdapter<List<MaterialEntity>> = moshi.adapter(type)
        return materials?.let { jsonAdapter.toJson(it) }
    }
}
