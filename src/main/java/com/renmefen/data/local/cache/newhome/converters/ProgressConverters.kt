/*
 * Encodes a ProgressLpHome as JSON for the progress column of CurrentLpEntity and decodes it again
 * when Room reads the row; null values skip Moshi entirely.
 */
package com.renmefen.data.local.cache.newhome.converters

import androidx.room.TypeConverter
import com.renmefen.domain.models.home.currentlp.ProgressLpHome
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ProgressConverters {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): ProgressLpHome? {
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(ProgressLpHome::class.java)

        return databaseValue?.let {
            // Stored JSON missing a non-null property without a default makes the Kotlin adapter
            // throw, failing the read.
            jsonAdapter.fromJson(it)
        }
    }

    @TypeConverter
    fun toDatabaseValue(progressLpHome: ProgressLpHome?): String? {
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(ProgressLpHome::class.java)

        return progressLpHome?.let {
            jsonAdapter.toJson(it)
        }
    }
}
