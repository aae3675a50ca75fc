package com.renmefen.domain.repository.user

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.user.UserStatsResult

/**
 * Remote source behind UserRepository; only getUserStats reports its outcome through RenmefenResult,
 * so the other two calls give the caller no result.
 */
interface RemoteUser {
    suspend fun getUserStats(userId: Int): RenmefenResult<UserStatsResult>
    suspend fun setHoursStudy(commitmentHours: Int)
    suspend fun restorePassword(email: String)
}
