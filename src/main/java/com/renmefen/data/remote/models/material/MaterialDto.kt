/*
 * Describes one material as decoded by a Moshi-generated adapter, with snake_case JSON keys mapped
 * to camelCase properties through @Json.
 */
package com.renmefen.data.remote.models.material

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a default, so a missing key gives 0, an empty string or false,
 * while a JSON null gives null; dates stay raw strings, unparsed.
 */
@JsonClass(generateAdapter = true)
data class MaterialDto(
        val id: Int? = 0,
        val title: String? = "",
        val url: String? = "",
        @Json(name = "material_type")
        val materialType: String? = "",
        @Json(name = "thumbnail_url")
        val thumbnailUrl: String? = "",
        val duration: Int? = 0,
        val content: String? = "",
        @Json(name = "date_published")
        val datePublished: String? = "",
        @Json(name = "date_modified")
        val dateModified: String? = "",
        @Json(name = "comments_quantity")
        val commentsQuantity: Int? = 0,
        @Json(name = "discussions_quantity")
        val discussionsQuantity: Int? = 0,
        @Json(name = "is_vertical")
        val isVertical: Boolean? = false,
        @Json(name = "course_id")
        val courseId: Int? = 0,
        @Json(name = "category_id")
        val categoryId: Int? = 0

)
