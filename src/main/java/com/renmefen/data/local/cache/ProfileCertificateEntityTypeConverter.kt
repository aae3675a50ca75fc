/*
 * Stores one ProfileCertificateEntity as JSON text in a Room column and restores it, with a new
 * Moshi adapter built per call, so no state is kept between conversions.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.profile.ProfileCertificateEntity
import com.squareup.moshi.Moshi

class ProfileCertificateEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): ProfileCertificateEntity? {
        val adapter =
            Moshi.Builder().build().adapter(
                ProfileCertificateEntity::class.java,
            )
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(profileCertificateEntity: ProfileCertificateEntity?): String? {
        val adapter =
            Moshi.Builder().build().adapter(
                ProfileCertificateEntity::class.java,
            )
        // A null entity gives null, so the column holds SQL NULL rather than the text null.
        return profileCertificateEntity?.let { adapter.toJson(it) }
    }
}
