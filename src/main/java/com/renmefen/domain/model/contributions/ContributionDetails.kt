/*
 * Data class pairing a parent Contribution with a list of Contribution values, compared by value.
 */
package com.renmefen.domain.model.contributions

data class ContributionDetails(
    val contributions: List<Contribution>,
    val contributionParent: Contribution
)
