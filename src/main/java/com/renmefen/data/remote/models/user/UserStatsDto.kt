/*
 * Moshi model holding points, questions and answers as nullable strings that default to null.
 */
package com.renmefen.data.remote.models.user

import com.squareup.moshi.Json

data class UserStatsDto(
    @Json(name = "points")
    val points : String? = null,
    @Json(name = "questions")
    val questions : String? = null,
    @Json(name = "answers")
    val answers: String? = null

)
