/*
 * Carries a recommended course's display text, school styling, thumbnail and badge links.
 */
package com.renmefen.domain.models.course

data class RecommendedCourse(
    val id: Int,
    val title: String?,
    val description: String,
    val courseOg: String,
    val recommendationAlgorithm: String,
    val schoolName: String,
    val schoolColor: String,
    val firstClassThumbnail: String,
    val badgeUrl: String
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts again at
     * zero.
     */
    var orderPosition: Int = 0
}
