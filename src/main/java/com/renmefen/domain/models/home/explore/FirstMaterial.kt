/*
 * Describes the material reached through a course's nullable firstMaterial field.
 */
package com.renmefen.domain.models.home.explore

data class FirstMaterial(
    val id: Int,
    val name: String,
    val slug: String,
    val materialType: String,
    val thumbnailUrl: String,
)
