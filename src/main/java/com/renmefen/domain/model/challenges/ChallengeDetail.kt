/*
 * Holds a challenge's full detail, nesting its school and user; closeDate alone is a var and can
 * change after construction.
 */
package com.renmefen.domain.model.challenges

data class ChallengeDetail(
    val id: Int,
    val title: String,
    val description: String,
    val content: String,
    val openGraph: String,
    val thumbnail: String,
    val banner: String,
    val badge: String,
    val school: ChallengeSchool,
    var closeDate: String,
    val user: ChallengeUser,
    val url: String,
)
