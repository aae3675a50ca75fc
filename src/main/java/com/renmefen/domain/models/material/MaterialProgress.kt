/*
 * Records one course progress entry with display strings, an integer progress value and an
 * optional material.
 */
package com.renmefen.domain.models.material

data class MaterialProgress(
    val courseId: Int,
    val courseCategoryId: Int,
    val title: String,
    val badge: String,
    val thumbnail: String,
    val color: String,
    val watchedAt: String,
    val material: Material?,
    val materialId: Int?,
    val progress: Int
)
