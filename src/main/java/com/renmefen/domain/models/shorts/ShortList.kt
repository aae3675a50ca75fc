/*
 * Bundles a count, non-null next and previous strings, and the list of shorts.
 */
package com.renmefen.domain.models.shorts

data class ShortList(
    val count: Int,
    val next: String,
    val previous: String,
    val shorts: List<ShortItem>
)
