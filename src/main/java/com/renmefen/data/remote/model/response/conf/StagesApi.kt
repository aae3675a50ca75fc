/*
 * Describes a stage with its talks and access flag, decoded by kotlinx.serialization.
 */
package com.renmefen.data.remote.model.response.conf

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to defaults: null, empty talks, no access.
 */
@Serializable
data class StagesApi(
    val name: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null,
    val slug: String? = null,
    val stageType: String? = null,
    val talks: List<TalksApi> = emptyList(),
    val canAccess: Boolean = false,
)
