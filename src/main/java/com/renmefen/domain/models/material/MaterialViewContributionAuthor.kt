/*
 * Groups a contribution author's name, avatar and role as plain strings.
 */
package com.renmefen.domain.models.material

data class MaterialViewContributionAuthor(
    val name: String,
    val avatar: String,
    val role: String
)
