/*
 * Holds one challenge decoded from a JSON response, with every field optional.
 */
package com.renmefen.data.remote.model.response.challenges

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take these defaults, while an explicit JSON null decodes to null under default
 * settings; key "opengraph" fills openGraph.
 */
@Serializable
data class ChallengeItemApi(
    val id: Int? = 0,
    val title: String? = "",
    val slug: String? = "",
    val description: String? = "",
    @SerialName("opengraph")
    val openGraph: String? = "",
    val badge: String? = "",
    val status: String? = "",
    val url: String? = "",
    val banner: String? = ""
)
