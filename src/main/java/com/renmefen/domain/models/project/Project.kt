/*
 * Describes a project by image URL, name, description and link URL, all as text.
 */
package com.renmefen.domain.models.project

data class Project(
    val imageUrl: String,
    val name: String,
    val description: String,
    val url: String
)
