package com.renmefen.data.remote.model.response.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The onboarding after saving preferences or the study commitment; missing keys decode to null.
 */
@Serializable
data class PreferencesSavedApi(
    @SerialName("current_onboarding_step") val currentOnboardingStep: String? = null,
    val email: String? = null,
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("user_already_exists") val userAlreadyExists: Boolean? = null,
)
