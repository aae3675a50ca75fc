package com.renmefen.domain.usecases.challenges

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.challenges.Challenge
import com.renmefen.domain.model.challenges.ChallengeDetail
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a flow of RenmefenResult, so callers collect it and read success or failure from
 * the emitted result rather than from an exception.
 */
interface ChallengesUseCase {
    suspend fun getChallengesList(): Flow<RenmefenResult<List<Challenge>>>
    suspend fun getChallengeById(challengeId: Int): Flow<RenmefenResult<ChallengeDetail>>
    suspend fun getChallengeBySlug(challengeSlug: String): Flow<RenmefenResult<ChallengeDetail>>
    suspend fun subscribeToChallenge(challengeId: Int): Flow<RenmefenResult<ChallengeDetail>>
}
