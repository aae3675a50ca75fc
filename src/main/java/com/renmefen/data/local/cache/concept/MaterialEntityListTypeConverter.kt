/*
 * Room converter that stores a list of MaterialEntity as a JSON string and reads it back. Each
 * converter object keeps one Moshi instance and one parameterized list type for both directions.
 */
package com.renmefen.data.local.cache.concept

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.material.MaterialEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.ParameterizedType

class MaterialEntityListTypeConverter {
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    /**
     * The parameterized type gives Moshi the element type that erasure would otherwise hide.
     */
    private val listType: ParameterizedType = Types.newParameterizedType(List::class.java, MaterialEntity::class.java)

    @TypeConverter
    fun fromList(list: List<MaterialEntity>): String {
        val adapter = moshi.adapter<List<MaterialEntity>>(listType)
        return adapter.toJson(list)
    }

    @TypeConverter
    fun fromString(value: String): List<MaterialEntity> {
        val adapter = moshi.adapter<List<MaterialEntity>>(listType)
        // fromJson returns null for the JSON literal null, and that case becomes an empty list.
        return adapter.fromJson(value) ?: emptyList()
    }
}
