/*
 * Count of materials seen against a limit; isLimitReached is stored as passed in, not computed
 * from materialsSeen and limit.
 */
package com.renmefen.domain.model.platziday

data class CountClassesSeen(
    val materialsSeen: Int,
    val limit: Int,
    val isLimitReached: Boolean,
    val isUserRenmefenDay: Boolean,
)
