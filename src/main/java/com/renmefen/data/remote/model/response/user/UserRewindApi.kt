/*
 * Decodes an optional "urls" string list; an absent key leaves it null.
 */
package com.renmefen.data.remote.model.response.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserRewindApi(
    @SerialName("urls") val urls: List<String>? = null,
)
