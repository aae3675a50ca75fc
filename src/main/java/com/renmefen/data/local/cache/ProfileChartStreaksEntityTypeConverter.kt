package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.google.protobuf.a_2
import com.renmefen.data.local.cache.profile.ProfileChartStreaksEntity
import com.squareup.moshi.Moshi

/**
 * Stores one ProfileChartStreaksEntity as JSON text.
 */
class ProfileChartStreaksEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): ProfileChartStreaksEntity? {
        // The adapter is created per call and is not cached on the instance.
        val adapter =
            a_2.e(
                Moshi.Builder(),
                ProfileChartStreaksEntity::class.java,
            )
        // Null text maps to null, and malformed text throws.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(profileChartStreaksEntity: ProfileChartStreaksEntity?): String? {
        val adapter =
            a_2.e(
                Moshi.Builder(),
                ProfileChartStreaksEntity::class.java,
            )
        // A null entity becomes SQL NULL, so both directions stay symmetric for null.
        return profileChartStreaksEntity?.let { adapter.toJson(it) }
    }
}
