/*
 * Declares live data access, where one-shot calls return RenmefenResult with a nullable payload
 * and the rules-accepted flag is read as a Flow and written separately.
 */
package com.renmefen.domain.repository.live

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.live.LiveFirstLoad
import com.renmefen.domain.model.live.LiveInfo
import com.renmefen.domain.model.live.LiveResult
import kotlinx.coroutines.flow.Flow

interface LiveRepository {
    suspend fun getLiveRemote(): RenmefenResult<LiveResult?>
    suspend fun getFirstLoadToLive(jwt: String): RenmefenResult<LiveFirstLoad?>
    /**
     * Suspend and Flow-returning at once, so getting the Flow already requires a coroutine.
     */
    suspend fun getRulesAccepted(): Flow<Boolean>
    suspend fun setRulesAccepted(value: Boolean)
    suspend fun getLiveInfo(slug: String): RenmefenResult<LiveInfo?>
}
