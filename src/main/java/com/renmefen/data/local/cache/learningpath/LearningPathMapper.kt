/*
 * Copies a domain LearningPath field by field into a LearningPathEntity, converting its id with
 * toLong for the key.
 */
package com.renmefen.data.local.cache.learningpath

import com.renmefen.domain.models.learningpaths.LearningPath

fun LearningPath.toEntity() = LearningPathEntity(
    id = this.id.toLong(),
    title = this.title,
    badgeUrl = this.badgeUrl,
    url = this.url,
    emblem = this.emblem,
    description = this.description,
)
