/*
 * Serializable stats response carrying the logged user's stats, possibly null.
 */
package com.renmefen.data.remote.model.response.user

import kotlinx.serialization.Serializable

/**
 * The property name loggedUser serves as the serialized key.
 */
@Serializable
data class UserStatsApi(
    val loggedUser: UserStatsInfoApi?
)
