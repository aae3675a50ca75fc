package com.renmefen.domain.model.contributions

/**
 * Contribution Model
 *
 */
class Contributions (
        val currentUser: Author,
        val contributions: List<Contribution>
)
