/*
 * Describes one recommended course entry; every field except type is nullable and defaults to zero
 * or an empty string.
 */
package com.renmefen.domain.model.newrecommendedcourses

/**
 * type is non-null and falls back to SLIDER when not given.
 */
data class NewRecommendedCourse(
    val id: Int? = 0,
    val type: NewRecommendedCourseType = NewRecommendedCourseType.SLIDER,
    val recommendationAlgorithm: String? = "",
    val title: String? = "",
    val description: String? = "",
    val courseImgUrl: String? = "",
    val schoolName: String? = "",
    val schoolColor: String? = "",
    val firstClassThumbnail: String? = "",
)
