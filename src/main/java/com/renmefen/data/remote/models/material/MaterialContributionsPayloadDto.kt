/*
 * Wraps a single URL that is required and non-null, with no default.
 */
package com.renmefen.data.remote.models.material

data class MaterialContributionsPayloadDto(
    val url: String
)
