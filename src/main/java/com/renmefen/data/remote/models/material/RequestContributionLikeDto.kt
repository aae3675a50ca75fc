/*
 * Moshi maps the two required fields to the snake_case keys object_type and object_id.
 */
package com.renmefen.data.remote.models.material

import com.squareup.moshi.Json

class RequestContributionLikeDto(
    @Json(name = "object_type")
    val objectType: String,
    @Json(name = "object_id")
    val objectId: String
)
