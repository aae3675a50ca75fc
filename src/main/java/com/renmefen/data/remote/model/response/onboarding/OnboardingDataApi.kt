package com.renmefen.data.remote.model.response.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a person is in the onboarding; missing keys decode to null.
 */
@Serializable
data class OnboardingDataApi(
    @SerialName("promo_register") val promoRegister: Int? = null,
    val email: String? = null,
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("user_already_exists") val userAlreadyExists: Boolean? = null,
    @SerialName("current_onboarding_step") val currentOnboardingStep: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
