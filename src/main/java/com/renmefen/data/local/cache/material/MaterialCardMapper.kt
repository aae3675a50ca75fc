/*
 * Converts a domain MaterialCard into the Room entity used for caching it.
 */
package com.renmefen.data.local.cache.material

import com.renmefen.data.local.cache.course.toEntity
import com.renmefen.data.local.cache.materialmetadata.toEntity
import com.renmefen.data.local.cache.video.toEntity
import com.renmefen.domain.models.material.MaterialCard

/**
 * Yields null rather than an entity when course or metadata is null, since the entity requires
 * both; for example, a card with a course but null metadata maps to null. Scalar fields copy
 * across by name, and each video converts in list order.
 */
fun MaterialCard.toEntity() = course?.toEntity()?.let { course ->
    metadata?.toEntity()?.let { metadata ->
        MaterialCardEntity(
            id = id,
            title = title,
            content = content,
            duration = duration,
            slug = slug,
            thumbnailUrl = thumbnailUrl,
            materialType = materialType,
            videos = videos.map { it.toEntity() },
            course = course,
            url = url,
            audioUrl = audioUrl,
            audioMp3Url = audioMp3Url,
            commentsQuantity = commentsQuantity,
            dateModified = dateModified,
            datePublished = datePublished,
            discussionsQuantity = discussionsQuantity,
            isVertical = isVertical,
            type = type,
            metadata = metadata
        )
    }
}
