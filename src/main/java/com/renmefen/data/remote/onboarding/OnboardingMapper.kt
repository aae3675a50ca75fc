/*
 * Converts onboarding API responses into domain models, turning null fields into 0, false or an
 * empty string.
 */
package com.renmefen.data.remote.onboarding

import com.renmefen.data.remote.model.response.onboarding.OnboardingDataApi
import com.renmefen.data.remote.model.response.onboarding.PreferencesSavedApi
import com.renmefen.domain.model.onboarding.OnboardingData
import com.renmefen.domain.model.onboarding.OnboardingStepType
import com.renmefen.domain.model.onboarding.PreferencesSaved

/**
 * The token comes from the caller, not from the response. Arguments are positional, so their order
 * must follow the OnboardingData constructor.
 */
fun OnboardingDataApi.toOnboardingData(token: String?): OnboardingData = OnboardingData(
    promoRegister ?: 0,
    email.orEmpty(),
    fullName.orEmpty(),
    userAlreadyExists ?: false,
    OnboardingStepType.from(currentOnboardingStep),
    createdAt.orEmpty(),
    updatedAt.orEmpty(),
    token.orEmpty()
)

/**
 * Same null defaults, but with no token or timestamps.
 */
fun PreferencesSavedApi.toPreferencesSaved(): PreferencesSaved = PreferencesSaved(
    OnboardingStepType.from(currentOnboardingStep),
    email.orEmpty(),
    fullName.orEmpty(),
    userAlreadyExists ?: false
)
