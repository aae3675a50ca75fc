/*
 * Moshi maps these five fields to snake_case JSON keys; only parentId is nullable, the rest are
 * required.
 */
package com.renmefen.data.remote.models.material

import com.squareup.moshi.Json

class RequestDiscussionDto(
    @Json(name = "object_type")
    val objectType: String,
    @Json(name = "is_discussion")
    val isDiscussion:Boolean,
    @Json(name = "content")
    val content: String,
    @Json(name = "markdown_content")
    val markdownContent:String,
    @Json(name = "parent_id")
    val parentId:Int?
)
