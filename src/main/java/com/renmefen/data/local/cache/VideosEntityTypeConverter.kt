/*
 * Room reads a column of JSON text into a list of video entities and writes such lists back as
 * JSON. Each call rebuilds the Moshi instance and list adapter, so the converter keeps no state.
 * The two methods agree only because they build the same type.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.video.VideosEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * Room converter for a video entity list serialized as JSON, with a plain Moshi instance (no added
 * adapters).
 */
class VideosEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): List<VideosEntity>? {
        val moshi: Moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(
            List::class.java,
            VideosEntity::class.java
        )
        val adapter: JsonAdapter<List<VideosEntity>?> = moshi.adapter(type)
        return if (databaseValue != null) adapter.fromJson(databaseValue) else null
    }

    @TypeConverter
    fun toDatabaseValue(videosEntities: List<VideosEntity>?): String? {
        val moshi: Moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(
            List::class.java,
            VideosEntity::class.java
        )
        val adapter: JsonAdapter<List<VideosEntity>?> = moshi.adapter(type)
        // An empty list is stored as [] and reads back as an empty list, while null stays NULL.
        return if (videosEntities != null) adapter.toJson(videosEntities) else null
    }
}
