/*
 * A closed set of exactly three singleton tags saying which statistic a UserStats entry carries.
 */
package com.renmefen.domain.model.user

sealed class UserStatsType{
  object StudyHoursType:UserStatsType()
  object ApprovedCoursesType:UserStatsType()
  object RankType:UserStatsType()
}
