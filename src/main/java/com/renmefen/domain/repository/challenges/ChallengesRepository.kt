/*
 * Lists challenges, loads one challenge's details by numeric id or by slug, and subscribes to a
 * challenge by id.
 */
package com.renmefen.domain.repository.challenges

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.challenges.Challenge
import com.renmefen.domain.model.challenges.ChallengeDetail
import kotlinx.coroutines.flow.Flow

/**
 * Every call returns a Flow of RenmefenResult, so failures arrive as emitted values.
 */
interface ChallengesRepository {
    suspend fun getChallengesList(): Flow<RenmefenResult<List<Challenge>>>

    suspend fun getChallengeById(challengeId: Int): Flow<RenmefenResult<ChallengeDetail>>

    suspend fun getChallengeBySlug(challengeSlug: String): Flow<RenmefenResult<ChallengeDetail>>

    /**
     * Subscribing answers with a ChallengeDetail, not a plain success value.
     */
    suspend fun subscribeToChallenge(challengeId: Int): Flow<RenmefenResult<ChallengeDetail>>
}
