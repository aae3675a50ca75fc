/*
 * Stores a user's whole profile as a single Room row in profile_user. Nested objects such as info,
 * certificate, chart streaks and the ranking list have no tables of their own. The listed type
 * converters turn each of them into a column value and back.
 */
package com.renmefen.data.local.cache.profile

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.ProfileCertificateEntityTypeConverter
import com.renmefen.data.local.cache.ProfileChartStreaksEntityTypeConverter
import com.renmefen.data.local.cache.ProfileStudentRankingEntityTypeConverter
import com.renmefen.data.local.cache.ProfileUserInfoEntityTypeConverter

@Entity(tableName = "profile_user")
@TypeConverters(
    ProfileUserInfoEntityTypeConverter::class,
    ProfileCertificateEntityTypeConverter::class,
    ProfileChartStreaksEntityTypeConverter::class,
    ProfileStudentRankingEntityTypeConverter::class
)
/**
 * idPK defaults to 1, so every instance built without setting it shares that key; userId is an
 * ordinary column, not the key.
 */
data class ProfileUserEntity(
    @PrimaryKey var idPK: Int = 1,
    val userId: Int,
    val profileUserInfo: ProfileUserInfoEntity?,
    val profileCertificate: ProfileCertificateEntity?,
    val profileChartStreaks: ProfileChartStreaksEntity?,
    val profileStudentRanking: List<ProfileStudentRankingEntity>?
)
