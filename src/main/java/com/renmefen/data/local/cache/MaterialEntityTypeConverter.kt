/*
 * Stores a single MaterialEntity as a JSON object string in a Room column and parses it back,
 * building a fresh Moshi adapter on every call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.material.MaterialEntity
import com.squareup.moshi.Moshi

class MaterialEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): MaterialEntity? {
        val adapter =
            Moshi.Builder().build().adapter(
                MaterialEntity::class.java,
            )
        // Only a null column short-circuits; an empty string still goes to the parser instead of
        // being mapped to null.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(materialEntity: MaterialEntity?): String? {
        val adapter =
            Moshi.Builder().build().adapter(
                MaterialEntity::class.java,
            )
        return materialEntity?.let { adapter.toJson(it) }
    }
}
