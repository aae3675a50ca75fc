/*
 * Maps a ProfileChartStreaksEntity to a JSON string for Room storage and back; each method builds
 * its own plain Moshi adapter for the class.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.profile.ProfileChartStreaksEntity
import com.squareup.moshi.Moshi

class ProfileChartStreaksEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): ProfileChartStreaksEntity? {
        val adapter =
            Moshi.Builder().build().adapter(
                ProfileChartStreaksEntity::class.java,
            )
        // Text that does not match the class's JSON shape makes fromJson throw instead of
        // returning null.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(profileChartStreaksEntity: ProfileChartStreaksEntity?): String? {
        val adapter =
            Moshi.Builder().build().adapter(
                ProfileChartStreaksEntity::class.java,
            )
        return profileChartStreaksEntity?.let { adapter.toJson(it) }
    }
}
