/*
 * Registers with Koin a ChallengeViewModel under a string qualifier, built from a challenges use
 * case and a user preference repository that are each resolved by their own named qualifier.
 */
package com.renmefen.challenges

import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.challenges.ChallengesUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val CHALLENGE_VIEW_MODEL = "ChallengeViewModel"

val challengeModule = module(createdAtStart = false) {
    // Lookups must pass this same qualifier to find the view model.
    viewModel(named(CHALLENGE_VIEW_MODEL)) {
        ChallengeViewModel(
            challengesUseCase = get<ChallengesUseCase>(named("ChallengesUseCase")),
            userPreferenceRepository = get<UserPreferenceRepository>(qualifier = named("userPreferenceRepositoryImpl"))
        )
    }
}
