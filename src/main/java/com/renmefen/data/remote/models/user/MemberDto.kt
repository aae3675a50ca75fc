/*
 * Parses one plan member from JSON; every field is nullable and defaults to null when its key is
 * absent.
 */
package com.renmefen.data.remote.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberDto(
    val name: String? = null,
    val date: String? = null,
    @Json(name = "avatar_url")
    val avatarUrl: String? = null,
    @Json(name = "is_admin")
    val isAdmin: Boolean? = null,
)
