/*
 * A subscription type as a code and a name, serializable with kotlinx.serialization.
 */
package com.renmefen.domain.model.user

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionType(
    val code: String,
    val name: String
)
