/*
 * Unwraps the JSON plan object; parsing throws if plan is missing.
 */
package com.renmefen.data.remote.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDto(
    @Json(name = "plan")
    val planDto: PlanDto,
)
