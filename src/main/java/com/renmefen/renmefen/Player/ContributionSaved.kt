/*
 * Immutable contribution record keyed by pk; only its content may be null.
 */
package com.renmefen.renmefen.Player

data class ContributionSaved(
    val pk: Int,
    val created_at: String,
    val content: String? = null,
    val parent_id: Int,
    val stars_count: Int,
    val author_id: Int,
    val level: Int,
)
