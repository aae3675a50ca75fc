/*
 * Wraps one URL string, so equality and hashing depend only on it.
 */
package com.renmefen.domain.models.material

data class MaterialContributionsPayload(
    val url: String
)
