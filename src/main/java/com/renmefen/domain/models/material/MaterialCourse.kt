/*
 * Pairs a download flag with a nullable list of MaterialsByCourse entries.
 */
package com.renmefen.domain.models.material

import com.renmefen.domain.models.videos.MaterialsByCourse

data class MaterialCourse(
    val canDownload: Boolean,
    val videos: List<MaterialsByCourse>?,
)
