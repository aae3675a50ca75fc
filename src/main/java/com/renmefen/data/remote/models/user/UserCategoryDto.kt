/*
 * Holds a nullable category id and name, each defaulting to null.
 */
package com.renmefen.data.remote.models.user

import com.squareup.moshi.Json

data class UserCategoryDto(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "name") val name: String? = null
)
