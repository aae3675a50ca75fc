/*
 * Immutable record of one teacher: id, name, descriptions, job title, company and four URL fields.
 */
package com.renmefen.domain.models.teachers

data class Teachers(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val defaultImageUrl: String,
    val profileUrl: String,
    val description: String,
    val longDescription: String,
    val jobTitle: String,
    val company: String,
    val avatarUrl: String,
)
