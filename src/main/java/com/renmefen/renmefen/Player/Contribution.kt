/*
 * One comment or discussion entry with author, nesting depth and parent; its counters, like state
 * and question flag are mutable and nullable.
 */
package com.renmefen.renmefen.Player

data class Contribution(
    val id: Int,
    val author_id: Int,
    var title: String? = "",
    val content: String? = "",
    val created_at: String,
    val deep: Int,
    val parent_id: Int,
    var n_responses: Int? = 0,
    var n_stars: Int? = 0,
    var liked: Boolean? = false,
    var author: AuthorContribution? = null,
    val related_comment: Int? = null,
    var isQuestion: Boolean? = false
)
