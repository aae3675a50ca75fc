package com.renmefen.domain.models.cta

/**
 * A card's call to action: its type and the payload text it carries; the mappers give empty
 * strings, never null.
 */
data class Cta(
    val payload: String,
    val type: String
)
