/*
 * Holds the texts and URL strings describing one hero item, with every field required.
 */
package com.renmefen.domain.models.hero

data class Hero(
    val title: String,
    val subtitle: String,
    val description: String,
    val videoUrl: String,
    val imageUrl: String,
    val badgeUrl: String,
)
