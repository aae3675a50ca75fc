/*
 * Holds one material's id, title and thumbnail, plus its course id and title.
 */
package com.renmefen.domain.model.material

data class LastMaterialViewed(
    val id: Int,
    val title: String,
    val thumbnail: String,
    val courseId: Int,
    val courseTitle: String,
)
