/*
 * Converts cached recommended-course rows to the domain model and back, so cached data reaches
 * callers as domain objects.
 */
package com.renmefen.data.local.cache.recommendedcourses.datasource

import com.renmefen.data.local.cache.recommendedcourses.RecommendedCoursesEntity
import com.renmefen.domain.models.course.RecommendedCourse

fun RecommendedCoursesEntity.toDomain(): RecommendedCourse {
    // A null id becomes 0 and a null title becomes an empty string, and the stored position is not
    // among the arguments passed.
    return RecommendedCourse(
        this.id ?: 0,
        this.title ?: "",
        this.description,
        this.courseOg,
        this.recommendationAlgorithm,
        this.schoolName,
        this.schoolColor,
        this.firstClassThumbnail,
        this.badgeUrl,
    )
}

/**
 * Writes the domain orderPosition into position, which the DAO sorts on, and stores a null title
 * as an empty string.
 */
fun RecommendedCourse.toEntity(): RecommendedCoursesEntity {
    return RecommendedCoursesEntity(
        id = this.id,
        title = this.title ?: "",
        description = this.description,
        courseOg = this.courseOg,
        recommendationAlgorithm = this.recommendationAlgorithm,
        schoolName = this.schoolName,
        schoolColor = this.schoolColor,
        firstClassThumbnail = this.firstClassThumbnail,
        badgeUrl = this.badgeUrl,
        position = this.orderPosition
    )
}
