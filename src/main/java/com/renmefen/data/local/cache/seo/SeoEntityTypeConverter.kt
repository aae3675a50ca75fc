/*
 * Converts a SeoEntity to and from a JSON string with Moshi, so Room can keep it in a single
 * column. Each call builds its own Moshi instance with reflection-based Kotlin support.
 */
package com.renmefen.data.local.cache.seo

import androidx.room.TypeConverter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class SeoEntityTypeConverter {

    @TypeConverter
    fun fromSeoEntity(seoEntity: SeoEntity): String {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter = moshi.adapter(SeoEntity::class.java)
        return adapter.toJson(seoEntity)
    }

    @TypeConverter
    fun toSeoEntity(data: String): SeoEntity? {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter = moshi.adapter(SeoEntity::class.java)
        // This returns null only when the stored text is the JSON literal null.
        return adapter.fromJson(data)
    }
}
