/*
 * Deserializable response pairing initTime/endTime strings with a list of UserStatsApi results.
 */
package com.renmefen.data.remote.model.response.user

import kotlinx.serialization.Serializable

@Serializable
data class UserStatsResultApi(
    val initTime: String,
    val endTime: String,
    val results: List<UserStatsApi>
)
