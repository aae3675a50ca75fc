/*
 * Serializable learning-path progress: approved course count, percentage and approval flag, each
 * nullable.
 */
package com.renmefen.data.remote.model.response.learningpaths

import kotlinx.serialization.Serializable

@Serializable
data class ProgressLearningPathApi(
  val approvedCoursesCount: Int?,
  val percentage: Double?,
  val approved: Boolean?
)
