/*
 * One user statistic entry holding study time, approved-course counts and rank, tagged by a
 * UserStatsType; only commitmentHours may be null.
 */
package com.renmefen.domain.model.user

data class UserStats(
  val studyTime:Int,
  val studyFormatTimeType: StatStudyFormatTimeType,
  val commitmentHours:Int?,
  val onBoardingUrl:String,
  val approvedCourses: Int,
  val totalApprovedCourses:Int,
  val rank: Int,
  val totalRank: Int,
  val userStatsType: UserStatsType
)
