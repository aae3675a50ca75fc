/*
 * Maps a domain Steps to a StepsEntity, converting its id to Long. Null nested values stay null.
 */
package com.renmefen.data.local.cache.step

import com.renmefen.data.local.cache.course.toEntity
import com.renmefen.data.local.cache.level.toEntity
import com.renmefen.data.local.cache.progress.toEntity
import com.renmefen.domain.models.steps.Steps

// Mapper: Domain to Entity
fun Steps.toEntity() = StepsEntity(
    id = id.toLong(),
    title = title,
    courses = courses?.map {
        // Each course goes through the toEntity mapper from the course package.
        it.toEntity()
    },
    level = level?.toEntity(),
    progress = progress?.toEntity()
)
