/*
 * Holds one contribution's text, counters and flags, plus the material it belongs to.
 */
package com.renmefen.domain.model.contributions

data class Contribution(
    val id: Int,
    var author: Author?,
    val content: String,
    val title: String,
    val createdAt: String,
    val liked: Boolean,
    val numberResponses: Int,
    val numberStars: Int,
    val isQuestion: Boolean,
    val materialTitle: String,
    val materialId: Int,
    val relatedComment: Int,
)
