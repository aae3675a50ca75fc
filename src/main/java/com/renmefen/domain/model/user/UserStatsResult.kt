/*
 * Bundles a list of UserStats entries with two time strings, initTime and endTime.
 */
package com.renmefen.domain.model.user

data class UserStatsResult(
  val initTime: String,
  val endTime: String,
  val results: List<UserStats>
)
