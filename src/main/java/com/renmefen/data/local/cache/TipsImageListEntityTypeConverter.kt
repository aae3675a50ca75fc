/*
 * Stores a List<TipsImageEntity> as one JSON array string in a Room column and parses it back.
 * Each method builds its own parameterized list adapter, so the converter keeps no state and the
 * methods can run in any order.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.home.tips.TipsImageEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class TipsImageListEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<TipsImageEntity>? {
        // Both directions build Moshi from a fresh builder, so the read and write formats match.
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, TipsImageEntity::class.java)
        val jsonAdapter: JsonAdapter<List<TipsImageEntity>> = moshi.adapter(type)
        return databaseValue?.let { jsonAdapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(imageTutorialList: List<TipsImageEntity>?): String? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, TipsImageEntity::class.java)
        val jsonAdapter: JsonAdapter<List<TipsImageEntity>> = moshi.adapter(type)
        // A null list writes SQL NULL; an empty list writes [] and reads back as an empty list.
        return imageTutorialList?.let { jsonAdapter.toJson(it) }
    }
}
