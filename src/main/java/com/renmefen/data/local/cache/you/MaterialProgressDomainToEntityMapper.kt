/*
 * Converts a domain MaterialProgress into the Room row kept in material_progress, copying each
 * field and the nested material one to one.
 */
package com.renmefen.data.local.cache.you

import com.renmefen.data.local.cache.material.MaterialEntity
import com.renmefen.domain.models.material.MaterialProgress

/**
 * Because the object is a function type, it can be passed straight to map, as in
 * list.map(MaterialProgressDomainToEntityMapper).
 */
object MaterialProgressDomainToEntityMapper: (MaterialProgress) -> MaterialProgressEntity {

    /**
     * A null materialId becomes 0, so two such entries share key 0 and the later insert replaces
     * the earlier one; position is not passed, so each entity built here has its default of 0, and
     * a null material stays null.
     */
    override fun invoke(domainModel: MaterialProgress): MaterialProgressEntity =
        MaterialProgressEntity(
            materialId = domainModel.materialId ?: 0,
            courseId = domainModel.courseId,
            courseCategoryId = domainModel.courseCategoryId,
            title = domainModel.title,
            badge = domainModel.badge,
            thumbnail = domainModel.thumbnail,
            color = domainModel.color,
            watchedAt = domainModel.watchedAt,
            progress = domainModel.progress,
            material = domainModel.material?.let{ material->
                MaterialEntity(
                    id = material.id,
                    title = material.title,
                    url = material.url,
                    materialType = material.materialType,
                    thumbnailUrl = material.thumbnailUrl,
                    duration = material.duration,
                    content = material.content,
                    datePublished = material.datePublished,
                    dateModified = material.dateModified,
                    commentsQuantity = material.commentsQuantity,
                    discussionsQuantity = material.discussionsQuantity
                )
            })
}
