/*
 * Converts the domain course into its Room entity for caching.
 */
package com.renmefen.data.local.cache.material

import com.renmefen.domain.models.material.MaterialCourse

/**
 * The id is left at its default of 0, so each mapped course is inserted as a new row. A null video
 * list stays null rather than becoming empty.
 */
fun MaterialCourse.toEntity(): MaterialCourseEntity {
    return MaterialCourseEntity(
        canDownload = canDownload,
        videos = videos?.map { it.toEntity() }
    )
}
