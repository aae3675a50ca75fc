/*
 * Moshi model of a placement test: JSON key "Id" maps to id, with a nullable done flag.
 */
package com.renmefen.data.remote.models.user

import com.squareup.moshi.Json

data class UserPlacementTestDto(
  @Json(name = "Id")
  val id: Long?,
  @Json(name = "hasAlreadyDone")
  val hasAlreadyDone:Boolean? = null
)
