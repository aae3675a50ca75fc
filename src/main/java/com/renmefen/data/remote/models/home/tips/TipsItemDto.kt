/*
 * One tip with an optional course and an optional image list; only id is non-nullable.
 */
package com.renmefen.data.remote.models.home.tips

data class TipsItemDto(
    val id: Int,
    val title: String?,
    val course: CourseTipDto?,
    val images: List<TipsImagesDto>?

)
