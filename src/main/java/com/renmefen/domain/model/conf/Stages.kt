/*
 * Describes a conference stage, its access flag and the talks scheduled on it.
 */
package com.renmefen.domain.model.conf

/**
 * Only talks and isCurrentStage are var, so they can be reassigned after construction. Changing
 * them also changes equals and hashCode.
 */
data class Stages(
    val name: String? = "",
    val description: String? = "",
    val icon: String? = "",
    val iconUrl: String? = "",
    val slug: String? = "",
    val stageType: String? = "",
    var talks: List<Talks> = emptyList(),
    val canAccess: Boolean = false,
    var isCurrentStage: Boolean = false
)
