/*
 * Challenge requests from the domain layer are handed straight to the remote challenge source,
 * with each call made on the IO dispatcher. Every method returns the remote Flow unchanged, with
 * no caching or mapping, and the class keeps no state besides the injected source.
 */
package com.renmefen.data.repository

import com.renmefen.data.remote.challenges.RemoteChallenges
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.challenges.Challenge
import com.renmefen.domain.model.challenges.ChallengeDetail
import com.renmefen.domain.repository.challenges.ChallengesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ChallengesRepositoryImpl(
    private val remoteChallenges: RemoteChallenges
) : ChallengesRepository{
    /**
     * Errors are expected inside the RenmefenResult stream rather than thrown here, so callers must
     * collect to see failures.
     */
    override suspend fun getChallengesList(): Flow<RenmefenResult<List<Challenge>>> = withContext(Dispatchers.IO){
        // withContext covers only the call that builds the Flow. Where its items are produced when
        // collected depends on that Flow and its collector.
        remoteChallenges.getChallengesList()
    }

    override suspend fun getChallengeById(challengeId: Int): Flow<RenmefenResult<ChallengeDetail>> = withContext(Dispatchers.IO) {
        remoteChallenges.getChallengeById(challengeId)
    }

    override suspend fun getChallengeBySlug(challengeSlug: String): Flow<RenmefenResult<ChallengeDetail>> = withContext(Dispatchers.IO) {
        remoteChallenges.getChallengeBySlug(challengeSlug)
    }

    override suspend fun subscribeToChallenge(challengeId: Int): Flow<RenmefenResult<ChallengeDetail>> = withContext(Dispatchers.IO) {
        remoteChallenges.subscribeToChallenge(challengeId)
    }
}
