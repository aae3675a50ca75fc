/*
 * Pairs a date, kept as text, with a count of materials.
 */
package com.renmefen.domain.models.profile

data class ProgressEntry(
    val date: String,
    val materialCount: Int
)
