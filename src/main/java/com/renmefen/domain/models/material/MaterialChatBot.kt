/*
 * Holds one material's metadata as an immutable data class, with value equality and copy support.
 */
package com.renmefen.domain.models.material

/**
 * Every field is nullable and defaults to null, so callers can set any subset of fields by name.
 */
data class MaterialChatBot(
    val id: Int? = null,
    val title: String? = null,
    val url: String? = null,
    val materialType: String? = null,
    val thumbnailUrl: String? = null,
    val duration: Int? = null,
    val content: String? = null,
    val datePublished: String? = null,
    val dateModified: String? = null,
    val commentsQuantity: Int? = null,
    val discussionsQuantity: Int? = null,
    val isVertical: Boolean? = null,
    val courseId: Int? = null,
    val categoryId: Int? = null
)
