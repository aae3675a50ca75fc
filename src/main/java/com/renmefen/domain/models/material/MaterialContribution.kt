/*
 * Models a contribution as a tree: each contribution holds its subcards as further contributions,
 * nested to any depth.
 */
package com.renmefen.domain.models.material

/**
 * Only id, nLikes and nSubcards default to zero, and only payload may be null.
 */
data class MaterialContribution(
    val author: MaterialViewContributionAuthor,
    val timestamp: String,
    val content: String,
    val objectType: String,
    val materialTitle: String,
    val materialURL: String,
    val id: Int = 0,
    val liked: Boolean,
    val nLikes: Int = 0,
    val nSubcards: Int = 0,
    val actions: MaterialViewContributionActions,
    val subcards: List<MaterialContribution>,
    val payload: PayLoadContributions?
)
