package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.remote.models.material.MaterialHomeProgressDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Reads with a Moshi instance that adds KotlinJsonAdapterFactory but writes with a plain one, so
 * both must keep the same field naming.
 */
class MaterialHomeProgressDtoConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): MaterialHomeProgressDto? {
        // Blank or empty text is treated as "no progress", because Moshi throws on empty input
        // instead of returning null.
        return if (databaseValue.isNullOrBlank()) {
            null
        } else {
            // KotlinJsonAdapterFactory lets Moshi build the DTO by reflection, honouring Kotlin
            // defaults and nullability.
            val moshi =
                Moshi
                    .Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
            val adapter = moshi.adapter(MaterialHomeProgressDto::class.java)
            adapter.fromJson(databaseValue)
        }
    }

    @TypeConverter
    fun toDatabaseValue(progress: MaterialHomeProgressDto?): String? {
        val adapter =
            Moshi.Builder().build().adapter(
                MaterialHomeProgressDto::class.java,
            )
        // A null DTO becomes SQL NULL, which the reader above maps back to null.
        return progress?.let { adapter.toJson(it) }
    }
}
