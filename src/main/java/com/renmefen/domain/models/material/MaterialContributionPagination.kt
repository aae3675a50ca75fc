/*
 * Pairs a page number and a page count, both defaulting to zero, with a required payload.
 */
package com.renmefen.domain.models.material

data class MaterialContributionPagination(
    val page: Int = 0,
    val nPages: Int = 0,
    val payload: MaterialContributionPaginationPayload
)
