/*
 * Declares the suspend operations of the onboarding flow: creating or registering an account,
 * saving category, school and commitment choices, and reading the onboarding state, each answering
 * with a RenmefenResult.
 */
package com.renmefen.domain.usecases.onboarding

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.learningpaths.LearningPathSchoolItem
import com.renmefen.domain.model.onboarding.CreateAccount
import com.renmefen.domain.model.onboarding.OnboardingData
import com.renmefen.domain.model.onboarding.PreferencesSaved
import com.renmefen.domain.model.onboarding.RegisterEmail
import com.renmefen.domain.model.onboarding.RegisterSocial

@Suppress("TooManyFunctions")
interface OnboardingUseCase {
    suspend fun createAccount(createAccount: CreateAccount): RenmefenResult<OnboardingData>

    /**
     * Takes the full lists shown to the user, checked and unchecked entries alike; the
     * implementation decides which entries are sent on.
     */
    suspend fun savePreferences(
        email: String,
        token: String,
        categoriesSelected: List<Category>,
        schoolsSelected: List<LearningPathSchoolItem>
    ): RenmefenResult<PreferencesSaved>

    /**
     * Uses the same email and token pair as savePreferences and getOnboardingData, and answers
     * with the same PreferencesSaved type.
     */
    suspend fun saveCommitment(
        email: String,
        token: String,
        commitmentHours: Int
    ): RenmefenResult<PreferencesSaved>

    suspend fun registerEmail(data: RegisterEmail): RenmefenResult<String>

    suspend fun registerSocial(data: RegisterSocial): RenmefenResult<String>

    /**
     * The onboarding state of the account that the email link names.
     */
    suspend fun getOnboardingData(email: String, token: String): RenmefenResult<OnboardingData>
}
