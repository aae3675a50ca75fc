/*
 * Describes one short with its thumbnail, stream and preview URLs and an optional course.
 */
package com.renmefen.domain.models.shorts

data class ShortItem(
    val id: Int,
    val title: String,
    val thumbnailUrl: String,
    val mediastreamUrl: String,
    val course: CourseShort?,
    val previewUrl: String
)
