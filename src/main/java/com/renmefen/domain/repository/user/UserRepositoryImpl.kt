package com.renmefen.domain.repository.user

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.user.UserStatsResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepositoryImpl(private val remoteUser: RemoteUser) : UserRepository {
    override suspend fun getUserStats(userId: Int): RenmefenResult<UserStatsResult> {
        // Runs the remote call on the IO dispatcher, so callers may invoke it from the main
        // thread; the RenmefenResult is passed through unchanged.
        return withContext(Dispatchers.IO) {
            remoteUser.getUserStats(userId)
        }
    }

    override suspend fun setHoursStudy(commitmentHours: Int): RenmefenResult<Unit> {
        // Switches to IO like the other methods; any exception from the remote call reaches the
        // caller.
        return withContext(Dispatchers.IO) {
            remoteUser.setHoursStudy(commitmentHours)
        }
    }

    override suspend fun restorePassword(email: String): RenmefenResult<Unit> {
        return withContext(Dispatchers.IO) {
            remoteUser.restorePassword(email)
        }
    }
}
