/*
 * Kotlinx-serialization model that decodes the finished, validated and onboarding JSON keys.
 */
package com.renmefen.data.remote.model.response.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateRegisterApi(
    @SerialName("finished")
    val isFinished: Boolean? = false,
    @SerialName("validated")
    val isValidated: Boolean? = false,
    @SerialName("onboarding")
    val onboarding: InfoOnboardingApi? = null
)
