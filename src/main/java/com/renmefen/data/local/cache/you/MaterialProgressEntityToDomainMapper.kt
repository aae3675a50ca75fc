/*
 * Converts a stored material_progress row back into the domain MaterialProgress, rebuilding the
 * nested Material only when the row has one.
 */
package com.renmefen.data.local.cache.you

import com.renmefen.domain.models.material.Material
import com.renmefen.domain.models.material.MaterialProgress

/**
 * Because the object is a function type, it can be handed to map over the list of rows the DAO
 * returns.
 */
object MaterialProgressEntityToDomainMapper:  (MaterialProgressEntity) -> MaterialProgress {
    override fun invoke(entity: MaterialProgressEntity): MaterialProgress {
        // The nested Material takes its course ID from the row's courseId, and each null material
        // field becomes empty text or 0, so a null duration yields 0; position is not carried
        // over.
        return MaterialProgress(
            courseId = entity.courseId,
            courseCategoryId = entity.courseCategoryId,
            title = entity.title,
            badge = entity.badge,
            thumbnail = entity.thumbnail,
            color = entity.color,
            watchedAt = entity.watchedAt,
            material = entity.material?.let { Material(
                id = it.id,
                idCourse = entity.courseId,
                title = it.title ?: "",
                url = it.url ?: "",
                materialType = it.materialType ?: "",
                thumbnailUrl = it.thumbnailUrl ?: "",
                duration = it.duration ?: 0,
                content = it.content ?: "",
                datePublished = it.datePublished ?: "",
                dateModified = it.dateModified ?: "",
                commentsQuantity = it.commentsQuantity ?: 0,
                discussionsQuantity = it.discussionsQuantity ?: 0
            ) },
            materialId = entity.materialId,
            progress = entity.progress
        )
    }
}
