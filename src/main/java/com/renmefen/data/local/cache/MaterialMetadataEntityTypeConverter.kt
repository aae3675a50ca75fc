/*
 * Converts a MaterialMetadataEntity to and from a JSON string for Room, creating a new Moshi
 * adapter on each call and using it as the receiver of run.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.materialmetadata.MaterialMetadataEntity
import com.squareup.moshi.Moshi

class MaterialMetadataEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): MaterialMetadataEntity? =
        Moshi
            .Builder()
            .build()
            .adapter(MaterialMetadataEntity::class.java)
            .run {
                // Because run is inline, the return below leaves toCustomValue itself; a null
                // input skips parsing and returns null.
                val materialEntity = databaseValue?.let { fromJson(it) }
                return materialEntity
            }

    @TypeConverter
    fun toDatabaseValue(materialMetadataEntity: MaterialMetadataEntity?): String? =
        Moshi
            .Builder()
            .build()
            .adapter(MaterialMetadataEntity::class.java)
            .run {
                val json = materialMetadataEntity?.let { toJson(it) }
                return json
            }
}
