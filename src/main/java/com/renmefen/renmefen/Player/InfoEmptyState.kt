/*
 * Holds three integer values for an empty state, each defaulting to zero.
 */
package com.renmefen.renmefen.Player

data class InfoEmptyState(
    val image: Int = 0,
    val title: Int = 0,
    val description: Int = 0,
)
