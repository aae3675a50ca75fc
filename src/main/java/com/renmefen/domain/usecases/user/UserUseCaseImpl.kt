/*
 * Implements the user use cases by forwarding stats, study-hours and password-restore calls to
 * UserRepository, while computing the study-hour selection locally.
 */
package com.renmefen.domain.usecases.user

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.user.UserHoursStudy
import com.renmefen.domain.model.user.UserStatsResult
import com.renmefen.domain.repository.user.UserRepository

class UserUseCaseImpl(private val userRepository: UserRepository): UserUseCase {

    override suspend fun getUserStats(userId: Int): RenmefenResult<UserStatsResult> {
        return userRepository.getUserStats(userId)
    }

    override suspend fun setHoursStudy(commitmentHours: Int): RenmefenResult<Unit> {
      return userRepository.setHoursStudy(commitmentHours)
    }

    override suspend fun updateListHoursStudy(listHoursStudy: List<UserHoursStudy>, userStudySelected: UserHoursStudy): List<UserHoursStudy> {
        // Checks every entry whose hour equals the selected hour and unchecks the rest, e.g. hours
        // 1,2,3 with 2 selected give false,true,false; duplicated hours would all be checked.
        return listHoursStudy.map { userHoursStudy ->
            userHoursStudy.copy(
                checked = userHoursStudy.hour == userStudySelected.hour
            )
        }
    }

    override suspend fun restorePassword(email: String): RenmefenResult<Unit> {
        return userRepository.restorePassword(email)
    }
}
