/*
 * Serializable request body that sends an email, a token and two lists of selected ids.
 */
package com.renmefen.data.remote.model.request.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavePreferencesRequest(
    val email: String,
    val token: String,

    @SerialName("categories_like")
    val categoriesIdSelected: List<Int>,

    @SerialName("learning_paths_ids")
    val schoolsIdSelected: List<Int>
)
