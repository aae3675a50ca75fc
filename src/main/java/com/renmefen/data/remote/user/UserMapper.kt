/*
 * Maps user stats API responses into domain UserStats models, filling missing logged-user numbers
 * with 0 and a missing onboarding URL with an empty string.
 */
package com.renmefen.data.remote.user

import com.renmefen.data.remote.model.response.user.UserStatsApi
import com.renmefen.data.remote.model.response.user.UserStatsResultApi
import com.renmefen.domain.model.user.StatStudyFormatTimeType
import com.renmefen.domain.model.user.UserStats
import com.renmefen.domain.model.user.UserStatsResult
import com.renmefen.domain.model.user.UserStatsType

fun UserStatsResultApi.toUserStatsResult() = UserStatsResult(
    initTime = this.initTime,
    endTime = this.endTime,
    results = this.results.toListUserStats()
)

/**
 * Each API entry yields one UserStats. commitmentHours stays nullable, and
 * StatStudyFormatTimeType.from receives the study format even when loggedUser is null.
 */
fun List<UserStatsApi>.toListUserStats(): List<UserStats> {
    return this.map {
        UserStats(
            studyTime = it.loggedUser?.studyTime ?:0,
            studyFormatTimeType = StatStudyFormatTimeType.from(it.loggedUser?.studyFormatTime),
            commitmentHours = it.loggedUser?.commitmentHours,
            onBoardingUrl = it.loggedUser?.onBoardingUrl ?: "",
            approvedCourses = it.loggedUser?.approvedCourses ?: 0,
            totalApprovedCourses = it.loggedUser?.totalApprovedCourses ?: 0,
            rank = it.loggedUser?.rank ?: 0,
            totalRank = it.loggedUser?.totalRank ?: 0,
            userStatsType = it.setUserStatsType(),
        )
    }
}

// The first stat present on the logged user decides the type; no logged user means study hours.
fun UserStatsApi.setUserStatsType(): UserStatsType{
    val loggedUser  = this.loggedUser ?: return UserStatsType.StudyHoursType

    // Order matters here: a user with both studyTime and approvedCourses set gets StudyHoursType,
    // and RankType is chosen only when both are null, whatever rank holds.
    return when {
        loggedUser.studyTime != null -> UserStatsType.StudyHoursType
        loggedUser.approvedCourses != null -> UserStatsType.ApprovedCoursesType
        else -> UserStatsType.RankType
    }
}
