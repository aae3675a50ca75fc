/*
 * Wraps a single URL that is nullable and empty by default.
 */
package com.renmefen.data.remote.models.material

data class MaterialContributionPaginationPayloadDto(
    val url: String? = ""
)
