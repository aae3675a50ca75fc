package com.renmefen.materialview

import com.renmefen.domain.model.course.MaterialType
import com.renmefen.player.PlayerServerType

/**
 * What the material screen is showing: the type of the material in the player, whether it is a
 * vertical video, whether the player service already got the playlist, and the chosen server.
 */
data class MaterialViewState(
    val currentMaterialType: MaterialType? = null,
    val isVerticalVideo: Boolean = false,
    val playerServiceInitialized: Boolean = false,
    val currentServer: PlayerServerType? = null
)
