/*
 * Links user, course and material ids to a subtitle language and a moment.
 */
package com.renmefen.tracking_events.trackingevents.models

data class SubtitlesEntity(
  val userId: Int,
  val courseId: Int,
  val materialId: Int,
  val lang: String,
  val moment: Int
)
