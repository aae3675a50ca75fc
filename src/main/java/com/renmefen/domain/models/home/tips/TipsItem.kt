package com.renmefen.domain.models.home.tips

/**
 * Groups a tip's id and title with an optional CourseTip and a TipsImages list.
 */
data class TipsItem(
    val id: Int,
    val title: String,
    val course: CourseTip?,
    val images: List<TipsImages>
)
