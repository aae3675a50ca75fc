/*
 * Holds the current page, which may be null, and the page count nPages, which defaults to zero,
 * plus a payload holding a URL.
 */
package com.renmefen.data.remote.models.material

data class MaterialContributionPaginationDto(
    val page: Int? = 0,
    val nPages: Int = 0,
    val payload: MaterialContributionPaginationPayloadDto
)
