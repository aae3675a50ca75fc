package com.renmefen.domain.repository.onboarding

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.onboarding.CreateAccount
import com.renmefen.domain.model.onboarding.OnboardingData
import com.renmefen.domain.model.onboarding.PreferencesSaved
import com.renmefen.domain.model.onboarding.RegisterEmail
import com.renmefen.domain.model.onboarding.RegisterSocial

/**
 * Domain entry point for onboarding calls; every operation is suspend and reports success or
 * failure through RenmefenResult rather than by throwing from this contract.
 */
interface OnboardingRepository {
    suspend fun createAccount(createAccount: CreateAccount): RenmefenResult<OnboardingData>
    /**
     * The email and token travel with each preference call, so callers must hold both from a prior
     * account step.
     */
    suspend fun savePreferences(email: String, token: String, categoriesIdSelected: List<Int>, schoolsIdSelected: List<Int>): RenmefenResult<PreferencesSaved>
    suspend fun saveCommitment(email: String, token: String, commitmentHours: Int): RenmefenResult<PreferencesSaved>
    suspend fun registerEmail(data: RegisterEmail): RenmefenResult<String>
    suspend fun registerSocial(data: RegisterSocial): RenmefenResult<String>
    suspend fun getOnboardingData(email: String, token: String): RenmefenResult<OnboardingData>
}
