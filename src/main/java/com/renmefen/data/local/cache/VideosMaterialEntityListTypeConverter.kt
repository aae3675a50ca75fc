/*
 * Converts a list of video material entities to one JSON string and back so Room can store the
 * list in a single column. toDatabaseValue runs when a row is written and toCustomValue when it is
 * read. Each builds its own Moshi and adapter for a List of that entity.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.material.VideosMaterialEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class VideosMaterialEntityListTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): List<VideosMaterialEntity>? {
        val moshi: Moshi = Moshi.Builder().build()
        // This is needed because generics are erased, so Moshi must be told the element class.
        val type = Types.newParameterizedType(
            List::class.java,
            VideosMaterialEntity::class.java
        )
        val adapter: JsonAdapter<List<VideosMaterialEntity>?> = moshi.adapter(type)
        return if (databaseValue != null) adapter.fromJson(databaseValue) else null
    }

    @TypeConverter
    fun toDatabaseValue(videosEntities: List<VideosMaterialEntity>?): String? {
        val moshi: Moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(
            List::class.java,
            VideosMaterialEntity::class.java
        )
        val adapter: JsonAdapter<List<VideosMaterialEntity>?> = moshi.adapter(type)
        return if (videosEntities != null) adapter.toJson(videosEntities) else null
    }
}
