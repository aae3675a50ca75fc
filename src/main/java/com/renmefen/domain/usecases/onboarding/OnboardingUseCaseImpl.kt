/*
 * Implements onboarding by forwarding each call to OnboardingRepository. Only savePreferences does
 * work of its own: it turns the selection lists into plain id lists before the repository sees
 * them, so unchecked entries never reach the repository. The other methods return the repository's
 * RenmefenResult unchanged.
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
import com.renmefen.domain.repository.onboarding.OnboardingRepository

class OnboardingUseCaseImpl(
    private val onboardingRepository: OnboardingRepository
) : OnboardingUseCase {
    /**
     * Pass-through to the repository; any failure comes back inside the RenmefenResult rather than
     * being thrown from here.
     */
    override suspend fun createAccount(createAccount: CreateAccount): RenmefenResult<OnboardingData> {
        return onboardingRepository.createAccount(createAccount)
    }

    override suspend fun savePreferences(email: String, token: String, categoriesSelected:
    List<Category>, schoolsSelected: List<LearningPathSchoolItem>): RenmefenResult<PreferencesSaved> {
        return onboardingRepository.savePreferences(
            email,
            token,
            categoriesSelected.filter { it.checked }.map { it.id },
            schoolsSelected.filterIsInstance<LearningPathSchoolItem.School>().filter { it.isChecked }.map { it.data.id }
        )
    }

    override suspend fun saveCommitment(
        email: String,
        token: String,
        commitmentHours: Int
    ): RenmefenResult<PreferencesSaved> {
        return onboardingRepository.saveCommitment(email, token, commitmentHours)
    }

    override suspend fun registerEmail(data: RegisterEmail): RenmefenResult<String> {
        return onboardingRepository.registerEmail(data)
    }

    override suspend fun registerSocial(data: RegisterSocial): RenmefenResult<String> {
        return onboardingRepository.registerSocial(data)
    }

    override suspend fun getOnboardingData(email: String, token: String): RenmefenResult<OnboardingData> =
        onboardingRepository.getOnboardingData(email, token)
}
