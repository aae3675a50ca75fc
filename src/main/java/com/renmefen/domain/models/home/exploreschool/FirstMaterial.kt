/*
 * Immutable model of one material: identity, slug, type label and thumbnail.
 */
package com.renmefen.domain.models.home.exploreschool

data class FirstMaterial(
    val id: Int,
    val name: String,
    val slug: String,
    val materialType: String,
    val thumbnailUrl: String
)
