package com.renmefen.domain.repository.user

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.user.UserStatsResult

/**
 * Remote source behind UserRepository; each call reports its outcome through RenmefenResult.
 */
interface RemoteUser {
    suspend fun getUserStats(userId: Int): RenmefenResult<UserStatsResult>
    suspend fun setHoursStudy(commitmentHours: Int): RenmefenResult<Unit>
    suspend fun restorePassword(email: String): RenmefenResult<Unit>
}
