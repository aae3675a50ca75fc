package com.renmefen.renmefen.Player

/**
 * This pairs an id with a progress measured in whole seconds.
 */
data class MaterialProgress(
    val id: Int,
    val progressInSeconds: Int
)
