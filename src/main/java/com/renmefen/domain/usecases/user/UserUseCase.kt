/*
 * Declares the user use cases: loading stats, saving study commitment hours, re-marking study-hour
 * options and requesting a password restore.
 */
package com.renmefen.domain.usecases.user

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.user.UserHoursStudy
import com.renmefen.domain.model.user.UserStatsResult

interface UserUseCase {
    suspend fun getUserStats(userId: Int): RenmefenResult<UserStatsResult>
    suspend fun setHoursStudy(commitmentHours: Int): RenmefenResult<Unit>
    /**
     * Returns the re-marked list directly rather than a result wrapper.
     */
    suspend fun updateListHoursStudy(listHoursStudy: List<UserHoursStudy>, userStudySelected: UserHoursStudy): List<UserHoursStudy>
    suspend fun restorePassword(email: String): RenmefenResult<Unit>
}
