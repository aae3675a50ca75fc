/*
 * Immutable metadata made of a meta title, a meta description and an image.
 */
package com.renmefen.domain.models.schooldetail

data class MetaInfoDetail(
    val metaTitle: String,
    val metaDescription: String,
    val image: String
)
