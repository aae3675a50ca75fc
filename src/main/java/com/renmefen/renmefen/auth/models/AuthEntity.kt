/*
 * Room row for the account, one per id in the auth table; category fields are stored as extra
 * columns and subtype is never saved.
 */
package com.renmefen.renmefen.auth.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "auth")
data class AuthEntity @JvmOverloads constructor(
    @PrimaryKey var id: Long,
    var token: String,
    var username: String,
    @Embedded var favorite_category: FavoriteCategory?,
    var type: String?,
    var avatar: String,
    var has_bundle: Boolean,
    var is_promo: Boolean,
    @Ignore var subtype: String? = null,
)
