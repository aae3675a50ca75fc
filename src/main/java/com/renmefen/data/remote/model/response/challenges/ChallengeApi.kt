/*
 * Holds one challenge decoded from JSON by kotlinx.serialization, keeping dates and links as raw
 * strings and nesting school and user data in their own types.
 */
package com.renmefen.data.remote.model.response.challenges

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A default applies only when its key is absent; an explicit JSON null still gives null, so
 * callers must handle both.
 */
@Serializable
data class ChallengeApi(
    val id: Int? = 0,
    val badge: String? = "",
    val banner: String? = "",
    @SerialName("challenge_end_date")
    val challengeEndDate: String? = "",
    @SerialName("challenge_start_date")
    val challengeStartDate: String? = "",
    @SerialName("content_html")
    val contentHtml: String? = "",
    val description: String? = "",
    @SerialName("inscription_end_date")
    val inscriptionEndDate: String? = "",
    @SerialName("inscription_start_date")
    val inscriptionStartDate: String? = "",
    @SerialName("opengraph")
    val openGraph: String? = "",
    val school: ChallengeSchoolApi? = null,
    val slug: String? = "",
    val thumbnail: String? = "",
    val title: String? = "",
    val url: String? = "",
    @SerialName("user_data")
    val user: ChallengeUserApi? = null
)
