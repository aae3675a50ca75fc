/*
 * Holds one URL string for contribution pagination, with no other fields.
 */
package com.renmefen.domain.models.material

data class MaterialContributionPaginationPayload(
    val url: String
)
