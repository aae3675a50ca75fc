/*
 * Implements ChallengesUseCase by handing every call straight to ChallengesRepository and
 * returning its flow as is, with no mapping, caching or error handling of its own.
 */
package com.renmefen.domain.usecases.challenges

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.challenges.Challenge
import com.renmefen.domain.model.challenges.ChallengeDetail
import com.renmefen.domain.repository.challenges.ChallengesRepository
import kotlinx.coroutines.flow.Flow

class ChallengesUseCaseImpl(
    private val challengesRepository: ChallengesRepository
) : ChallengesUseCase {

    override suspend fun getChallengesList(): Flow<RenmefenResult<List<Challenge>>> {
        return challengesRepository.getChallengesList()
    }

    override suspend fun getChallengeById(challengeId: Int): Flow<RenmefenResult<ChallengeDetail>> {
        return challengesRepository.getChallengeById(challengeId)
    }

    /**
     * The slug is passed on unchecked, so an empty or unknown slug reaches the repository as is.
     */
    override suspend fun getChallengeBySlug(challengeSlug: String): Flow<RenmefenResult<ChallengeDetail>> {
        return challengesRepository.getChallengeBySlug(challengeSlug)
    }

    /**
     * Subscribing returns the same ChallengeDetail flow type as the lookups by id or slug.
     */
    override suspend fun subscribeToChallenge(challengeId: Int): Flow<RenmefenResult<ChallengeDetail>> {
        return challengesRepository.subscribeToChallenge(challengeId)
    }
}
