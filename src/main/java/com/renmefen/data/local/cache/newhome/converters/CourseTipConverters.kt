/*
 * Round-trips a CourseTip through a JSON string so it fits in one Room column; decoding goes
 * through the data class constructor, so defaulted properties absent from the JSON get their
 * defaults.
 */
package com.renmefen.data.local.cache.newhome.converters

import androidx.room.TypeConverter
import com.renmefen.domain.models.home.tips.CourseTip
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class CourseTipConverters {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): CourseTip? {
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(CourseTip::class.java)

        return databaseValue?.let {
            jsonAdapter.fromJson(it)
        }
    }

    @TypeConverter
    fun toDatabaseValue(courseTip: CourseTip?): String? {
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(CourseTip::class.java)

        return courseTip?.let {
            // A null tip is stored as SQL NULL, not as the text null.
            jsonAdapter.toJson(it)
        }
    }
}
