/*
 * Stores one ProfileUserInfoEntity as a JSON string in a Room column and restores it, creating a
 * new Moshi adapter on each call.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.profile.ProfileUserInfoEntity
import com.squareup.moshi.Moshi

class ProfileUserInfoEntityTypeConverter {
    @TypeConverter
    fun toCustomValue(databaseValue: String?): ProfileUserInfoEntity? {
        val adapter =
            Moshi.Builder().build().adapter(
                ProfileUserInfoEntity::class.java,
            )
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(profileUserInfo: ProfileUserInfoEntity?): String? {
        val adapter =
            Moshi.Builder().build().adapter(
                ProfileUserInfoEntity::class.java,
            )
        // A null entity writes SQL NULL, and reading NULL returns null, so absence survives the
        // round trip.
        return profileUserInfo?.let { adapter.toJson(it) }
    }
}
