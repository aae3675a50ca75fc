package com.renmefen.domain.repository.user

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.user.UserStatsResult

/**
 * Domain entry point for user data; the two Unit calls end either by returning normally or by
 * throwing.
 */
interface UserRepository {
    suspend fun getUserStats(userId: Int): RenmefenResult<UserStatsResult>
    suspend fun restorePassword(email: String)
    suspend fun setHoursStudy(commitmentHours: Int)
}
