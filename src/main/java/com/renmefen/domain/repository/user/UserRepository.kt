package com.renmefen.domain.repository.user

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.user.UserStatsResult

/**
 * Domain entry point for user data; each call returns its RenmefenResult.
 */
interface UserRepository {
    suspend fun getUserStats(userId: Int): RenmefenResult<UserStatsResult>
    suspend fun restorePassword(email: String): RenmefenResult<Unit>
    suspend fun setHoursStudy(commitmentHours: Int): RenmefenResult<Unit>
}
