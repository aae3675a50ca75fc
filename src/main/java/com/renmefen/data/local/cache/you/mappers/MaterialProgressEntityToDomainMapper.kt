/*
 * Turns a cached material-progress row into the domain MaterialProgress, copying course, category,
 * display, timing, material and progress values as they are.
 */
package com.renmefen.data.local.cache.you.mappers

import com.renmefen.data.local.cache.you.MaterialProgressEntity
import com.renmefen.domain.models.material.MaterialProgress

object MaterialProgressEntityToDomainMapper : (MaterialProgressEntity) -> MaterialProgress {
    override fun invoke(entity: MaterialProgressEntity): MaterialProgress {
        // The eighth argument, between watchedAt and materialId, is passed by position and is
        // always null.
        return MaterialProgress(
            courseId = entity.courseId,
            courseCategoryId = entity.courseCategoryId,
            title = entity.title,
            badge = entity.badge,
            thumbnail = entity.thumbnail,
            color = entity.color,
            watchedAt = entity.watchedAt,
            null,
            materialId = entity.materialId,
            progress = entity.progress
        )
    }
}
