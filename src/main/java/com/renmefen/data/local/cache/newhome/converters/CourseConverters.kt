/*
 * Converts a CurrentMaterialCourse to a JSON string for a Room text column and back again; each
 * call builds its own Moshi instance and adapter, and a null on either side passes through as
 * null.
 */
package com.renmefen.data.local.cache.newhome.converters

import androidx.room.TypeConverter
import com.renmefen.domain.models.home.currentmaterial.CurrentMaterialCourse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class CourseConverters {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): CurrentMaterialCourse? {
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(CurrentMaterialCourse::class.java)

        return databaseValue?.let {
            // Malformed stored JSON makes fromJson throw instead of returning null.
            jsonAdapter.fromJson(it)
        }
    }

    @TypeConverter
    fun toDatabaseValue(currentMaterialCourse: CurrentMaterialCourse?): String? {
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(CurrentMaterialCourse::class.java)

        return currentMaterialCourse?.let {
            jsonAdapter.toJson(it)
        }
    }
}
