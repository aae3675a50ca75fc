/*
 * Describes one conference decoded from a remote response, with its stages as nested StagesApi
 * entries.
 */
package com.renmefen.data.remote.model.response.conf

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key decodes to null, false or an empty stages list
 * instead of failing.
 */
@Serializable
data class ConfApi(
    val id: Int? = null,
    val slug: String? = null,
    val date: String? = null,
    val status: String? = null,
    val eventsConfirmed: Boolean = false,
    val description: String? = null,
    val stages: List<StagesApi> = emptyList(),
    val isRegistered: Boolean = false,
    val ticketType: String? = null,
    val countryFlag: String? = null,
    val buyUrl: String? = null,
    val name: String? = null,
    val plan: String? = null,
)
