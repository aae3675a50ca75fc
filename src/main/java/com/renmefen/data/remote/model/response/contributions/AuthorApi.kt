/*
 * Author record decoded by kotlinx.serialization.
 */
package com.renmefen.data.remote.model.response.contributions

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any key is absent.
 */
@Serializable
data class AuthorApi(
    val avatar: String? = null,
    val id: Int? = null,
    val username: String? = null,
)
