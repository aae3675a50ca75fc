/*
 * Holds optional file and link lists; both default to null, not empty.
 */
package com.renmefen.domain.model.live

data class Resources(
    val files: List<Files>? = null,
    val links: List<Links>? = null
)
