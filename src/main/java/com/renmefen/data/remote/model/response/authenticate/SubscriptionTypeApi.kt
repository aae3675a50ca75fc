/*
 * Serializable response model with a code and name, either of which may be null.
 */
package com.renmefen.data.remote.model.response.authenticate

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionTypeApi(
    val code: String?,
    val name: String?
)
