/*
 * Moshi model with a generated adapter; points, questions and answers are non-null strings.
 */
package com.renmefen.data.remote.models.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfilePointsApi(
  val points: String,
  val questions: String,
  val answers: String
)
