/*
 * Holds a poll result decoded by kotlinx.serialization from the remote live API.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

/**
 * Decoding requires data; any other absent field takes its empty, zero or false default.
 */
@Serializable
data class PollsResultApi(
    val data: PollDataApi,
    val id: String = "",
    val parent: String = "",
    val parentId: String = "",
    val roomId: String = "",
    val type: String = "",
    val userId: Int = 0,
    val isToVote: Boolean = false
)
