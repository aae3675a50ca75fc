/*
 * Groups contribution cards with pagination, filters, payload and the suggestions and readOnly
 * flags; filters is the only list that must be non-null and supplied.
 */
package com.renmefen.data.remote.models.material

data class MaterialContributionsDto(
    val suggestions: Boolean = false,
    val pagination: MaterialContributionPaginationDto?,
    val cards: List<MaterialContributionDto>?,
    val type: String? = "",
    val readOnly: Boolean = false,
    val payload: MaterialContributionsPayloadDto?,
    val filters: List<MaterialContributionFilterDto>
)
