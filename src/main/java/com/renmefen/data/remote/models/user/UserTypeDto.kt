/*
 * Moshi model pairing a user type code with its name, both nullable.
 */
package com.renmefen.data.remote.models.user

import com.squareup.moshi.Json

data class UserTypeDto(
    @Json(name = "code")
    val code: String?  = null,
    @Json(name = "name")
    val name: String?  = null

)
