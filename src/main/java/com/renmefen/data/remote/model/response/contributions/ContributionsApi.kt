/*
 * Decoded contributions payload with string-keyed maps of authors, comments and questions.
 */
package com.renmefen.data.remote.model.response.contributions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Questions come from the "discussions" key, and both optional maps become null when their key is
 * absent.
 */
@Serializable
data class ContributionsApi(
    val authors: HashMap<String, AuthorApi>,
    val comments: HashMap<String, ContributionApi>? = null,
    @SerialName("discussions") val questions: HashMap<String, ContributionApi>? = null,
)
