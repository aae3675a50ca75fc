/*
 * Moshi-parsed user type of code and name, both null when absent.
 */
package com.renmefen.data.remote.models.signup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTypeDto(
    val code: String? = null,
    val name: String? = null
)
