/*
 * Serializes a List<PostEntity> to one JSON array string for a Room column and parses it back;
 * both methods build the same parameterized List<PostEntity> type, so what one writes the other
 * reads.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.post.PostEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class PostEntityListTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): List<PostEntity>? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, PostEntity::class.java)
        val jsonAdapter: JsonAdapter<List<PostEntity>> = moshi.adapter(type)
        // fromJson can itself return null when the stored text is the JSON literal null.
        return databaseValue?.let { jsonAdapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(posts: List<PostEntity>?): String? {
        val moshi =
            Moshi.Builder().build()
        val type: Type = Types.newParameterizedType(List::class.java, PostEntity::class.java)
        val jsonAdapter: JsonAdapter<List<PostEntity>> = moshi.adapter(type)
        return posts?.let { jsonAdapter.toJson(it) }
    }
}
