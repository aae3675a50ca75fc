/*
 * Immutable data class for a stage that owns its talks; data-class equality also compares the
 * whole talks list.
 */
package com.renmefen.domain.models.live

data class LiveConfOverviewStage(
    val name: String,
    val description: String,
    val icon: Any?,
    val iconUrl: String?,
    val slug: String?,
    val stageType: String?,
    val talks: List<LiveConfOverviewTalk>,
    val canAccess: Boolean?,
    val order: Int?,
    val colorDark: String?,
    val colorLight: String?
)
