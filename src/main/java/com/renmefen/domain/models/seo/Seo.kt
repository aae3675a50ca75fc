package com.renmefen.domain.models.seo

/**
 * Search-engine title and description of a course; the mappers give empty strings, never null.
 */
data class Seo(
    val title: String,
    val description: String
)
