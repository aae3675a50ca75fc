/*
 * Defines the Room table that caches a profile. The table holds a user id and nullable user info,
 * certificate, chart streaks and a ranking list. Room stores these typed columns through the
 * converters listed on the class.
 */
package com.renmefen.data.local.cache.profile

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.renmefen.data.local.cache.ProfileCertificateEntityTypeConverter
import com.renmefen.data.local.cache.ProfileChartStreaksEntityTypeConverter
import com.renmefen.data.local.cache.ProfileStudentRankingEntityTypeConverter
import com.renmefen.data.local.cache.ProfileUserInfoEntityTypeConverter

@Entity(tableName = "you_profile")
@TypeConverters(
    ProfileUserInfoEntityTypeConverter::class,
    ProfileCertificateEntityTypeConverter::class,
    ProfileChartStreaksEntityTypeConverter::class,
    ProfileStudentRankingEntityTypeConverter::class
)
data class YouProfileEntity(
    @PrimaryKey
    var idPK: Int = 1,
    val userId: Int,
    val profileUserInfo: ProfileUserInfoEntity?,
    val profileCertificate: ProfileCertificateEntity?,
    val profileChartStreaks: ProfileChartStreaksEntity?,
    val profileStudentRanking: List<ProfileStudentRankingEntity>?
)
