/*
 * Immutable card for one material; every property has a default, so callers may pass only the
 * values they know, with strings empty and counts zero.
 */
package com.renmefen.domain.models.material

import com.renmefen.domain.models.course.Course
import com.renmefen.domain.models.videos.Video

data class MaterialCard(
    val id: Int = 0,
    val title: String = "",
    val content: String = "",
    val duration: Int = 0,
    val slug: String = "",
    val thumbnailUrl: String = "",
    val materialType: String = "",
    val discussionsQuantity: Int = 0,
    val commentsQuantity: Int = 0,
    val datePublished: String = "",
    val dateModified: String = "",
    val audioUrl: String = "",
    val audioMp3Url: String = "",
    val videos: List<Video> = emptyList(),
    val course: Course? = null,
    val metadata: MaterialMetadata? = null,
    val url: String = "",
    val type: String = "",
    val isVertical: Boolean = false,
)
