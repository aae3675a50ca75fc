/*
 * Defines the single-row Room table that caches the signed-in user. Every entity built with the
 * default key shares primary key 1, so the table can hold only one such row.
 */
package com.renmefen.data.local.cache.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.domain.models.user.FavoriteCategory
import com.renmefen.domain.models.user.SubscriptionType
import converters.FavoriteCategoryConverter
import converters.SubscriptionTypeConverter

/**
 * The two enum-like domain fields are stored through the listed converters. The id appears both as
 * idUser and as the user_id column.
 */
@Entity(tableName = "user")
@TypeConverters(FavoriteCategoryConverter::class, SubscriptionTypeConverter::class)
data class UserEntity(
    @PrimaryKey val idPK: Int = 1,
    val idUser: Int,
    val username: String,
    val firstName : String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val favoriteCategory: FavoriteCategory? = null,
    val subscriptionType: SubscriptionType? = null,
    val avatar: String,
    val hasBundle: Boolean,
    val newQualityScoreTest: String,
    val badge: String,
    val subtype: String,
    val isBf: Boolean,
    @ColumnInfo(name = "user_id") val userId: Int,
    val isPromo: Boolean,
    val isAccountless: Boolean,
)
