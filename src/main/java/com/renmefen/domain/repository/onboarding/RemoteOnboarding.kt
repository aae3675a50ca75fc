/*
 * Declares the remote onboarding operations that OnboardingRepositoryImpl wraps one to one. Each
 * is suspend and returns RenmefenResult, so implementations report failure through the result
 * type.
 */
package com.renmefen.domain.repository.onboarding

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.onboarding.CreateAccount
import com.renmefen.domain.model.onboarding.OnboardingData
import com.renmefen.domain.model.onboarding.PreferencesSaved
import com.renmefen.domain.model.onboarding.RegisterEmail
import com.renmefen.domain.model.onboarding.RegisterSocial

/**
 * Define todas las operaciones remotas que se pueden hacer con el servicio remoto.
 */
interface RemoteOnboarding {
    suspend fun createAccount(createAccount: CreateAccount): RenmefenResult<OnboardingData>
    /**
     * The email and token travel with each call rather than being held by the implementation. The
     * repository invokes this and the other two methods that take them on Dispatchers.IO.
     */
    suspend fun savePreferences(email: String, token: String, categoriesIdSelected: List<Int>, schoolsIdSelected: List<Int>): RenmefenResult<PreferencesSaved>
    suspend fun saveCommitment(email: String, token: String, commitmentHours: Int): RenmefenResult<PreferencesSaved>
    /**
     * registerEmail and registerSocial both return a bare String result, and the implementation
     * sets its meaning.
     */
    suspend fun registerEmail(data: RegisterEmail): RenmefenResult<String>
    suspend fun registerSocial(data: RegisterSocial): RenmefenResult<String>
    suspend fun getOnboardingData(email: String, token: String): RenmefenResult<OnboardingData>
}
