/*
 * Declares the challenge source: listing challenges, loading one by numeric id or by slug, and
 * subscribing to a challenge. Each operation returns a flow of RenmefenResult, and subscribing
 * yields a challenge detail.
 */
package com.renmefen.data.remote.challenges

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.challenges.Challenge
import com.renmefen.domain.model.challenges.ChallengeDetail
import kotlinx.coroutines.flow.Flow

interface RemoteChallenges {
    suspend fun getChallengesList(): Flow<RenmefenResult<List<Challenge>>>

    suspend fun getChallengeById(challengeId: Int): Flow<RenmefenResult<ChallengeDetail>>

    suspend fun getChallengeBySlug(challengeSlug: String): Flow<RenmefenResult<ChallengeDetail>>

    suspend fun subscribeToChallenge(challengeId: Int): Flow<RenmefenResult<ChallengeDetail>>
}
