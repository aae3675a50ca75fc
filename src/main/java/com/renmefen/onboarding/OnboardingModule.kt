/*
 * Registers the onboarding view models with Koin, each under its own string qualifier from the
 * constants below, so a screen must ask for its view model by that same name. Each factory gets
 * its use case by a qualifier string that has to match how that use case is registered in another
 * module. Koin resolves these when a view model is first requested, so a mismatched name fails
 * then rather than at startup.
 */
package com.renmefen.onboarding

import com.renmefen.domain.usecases.categories.CategoriesUseCase
import com.renmefen.domain.usecases.countries.CountriesUseCase
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase
import com.renmefen.domain.usecases.onboarding.OnboardingUseCase
import com.renmefen.domain.usecases.user.UserUseCase
import com.renmefen.onboarding.commitment.OnboardingCommitmentViewModel
import com.renmefen.onboarding.createaccount.OnboardingCreateAccountViewModel
import com.renmefen.onboarding.endregister.OnboardingEndRegisterViewModel
import com.renmefen.onboarding.interests.OnboardingInterestsViewModel
import com.renmefen.onboarding.schools.OnboardingSchoolsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * A lookup using any other name, or no qualifier, won't match these definitions.
 */
const val ONBOARDING_VIEW_MODEL = "OnboardingViewModel"
const val ONBOARDING_CREATE_ACCOUNT_VIEW_MODEL = "OnboardingCreateAccountViewModel"
const val ONBOARDING_INTERESTS_VIEW_MODEL = "OnboardingInterestsViewModel"
const val ONBOARDING_SCHOOLS_VIEW_MODEL = "OnboardingSchoolsViewModel"
const val ONBOARDING_COMMITMENT_VIEW_MODEL = "OnboardingCommitmentViewModel"
const val ONBOARDING_END_REGISTER_VIEW_MODEL = "OnboardingEndRegisterViewModel"

val onboardingModule: Module = module {

    viewModel(qualifier = named(ONBOARDING_CREATE_ACCOUNT_VIEW_MODEL)) {
        // The use case qualifiers are literals, not constants from this file.
        OnboardingCreateAccountViewModel(get<CountriesUseCase>(named("CountriesUseCase")))
    }

    viewModel(qualifier = named(ONBOARDING_INTERESTS_VIEW_MODEL)) {
        OnboardingInterestsViewModel(get<CategoriesUseCase>(named("CategoriesUseCase")))
    }

    viewModel(qualifier = named(ONBOARDING_SCHOOLS_VIEW_MODEL)) {
        OnboardingSchoolsViewModel(get<LearningPathsUseCase>(named("LearningPathsUseCase")))
    }
    viewModel(qualifier = named(ONBOARDING_COMMITMENT_VIEW_MODEL)) {
        OnboardingCommitmentViewModel(get<UserUseCase>(named("UserUseCase")))
    }

    viewModel(qualifier = named(ONBOARDING_END_REGISTER_VIEW_MODEL)) {
        // Built with no injected dependency.
        OnboardingEndRegisterViewModel()
    }

    viewModel(qualifier = named(ONBOARDING_VIEW_MODEL)) {
        OnboardingViewModel(get<OnboardingUseCase>(named("OnboardingUseCase")))
    }
}
