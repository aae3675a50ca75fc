/*
 * Holds one material's ids, course details, duration, vertical flag, texts and URLs; copy()
 * changes fields without touching the original.
 */
package com.renmefen.domain.models.chatai

data class Material(
    val id: Int,
    val badge: String,
    val categoryId: Int,
    val courseId: Int,
    val courseName: String,
    val duration: Int,
    val isVertical: Boolean,
    val url: String,
    val objectLevel: String,
    val organizationId: Int,
    val teacher: String,
    val thumbnailUrl: String,
    val title: String,
    val transcribe: String
)
