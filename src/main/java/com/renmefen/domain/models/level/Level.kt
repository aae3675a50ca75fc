/*
 * Immutable value that pairs a level's codename with its display name.
 */
package com.renmefen.domain.models.level

data class Level(
    val codename: String,
    val name: String
)
