/*
 * Describes one recommended course decoded from JSON, with snake_case keys renamed to properties.
 */
package com.renmefen.data.remote.model.response.newrecommendedcourse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key falls back to 0 or an empty string, but an explicit JSON null stays null.
 */
@Serializable
data class NewRecommendedCourse(
    val id: Int? = 0,
    @SerialName("recommendation_algorithm")
    val recommendationAlgorithm: String? = "",
    val title: String? = "",
    val description: String? = "",
    @SerialName("course_og")
    val courseImgUrl: String? = "",
    @SerialName("school_name")
    val schoolName: String? = "",
    @SerialName("school_color")
    val schoolColor: String? = "",
    @SerialName("first_class_thumbnail")
    val firstClassThumbnail: String? = "",
)
