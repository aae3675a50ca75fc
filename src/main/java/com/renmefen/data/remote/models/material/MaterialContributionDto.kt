/*
 * Data holder for one contribution card; it refers to its own type through subcards, so replies
 * form a tree of the same model.
 */
package com.renmefen.data.remote.models.material

/**
 * Text fields and counts have empty or zero defaults, but author, actions, subcards and payload
 * have none and must always be supplied.
 */
data class MaterialContributionDto(
    val author: MaterialViewContributionAuthorModel,
    val timestamp: String = "",
    val content: String? = "",
    val objectType: String? = "",
    val materialTitle: String? = "",
    val materialURL: String? = "",
    val id: Int = 0,
    val liked: Boolean = false,
    val nLikes: Int = 0,
    val nSubcards: Int = 0,
    val actions: MaterialViewContributionActionsModel,
    val subcards: List<MaterialContributionDto>?,
    val payload: PayLoadContributionsDto?
)
