/*
 * Bundles contribution cards, pagination, filters, a payload, a type string and two boolean flags
 * into one immutable value.
 */
package com.renmefen.domain.models.material

data class MaterialContributions(
    val suggestions: Boolean,
    val pagination: MaterialContributionPagination,
    val cards: List<MaterialContribution>,
    val type: String,
    val readOnly: Boolean,
    val payload: MaterialContributionsPayload,
    val filters: List<MaterialContributionFilter>
)
