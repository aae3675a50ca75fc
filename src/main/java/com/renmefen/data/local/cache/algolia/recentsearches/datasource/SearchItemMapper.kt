/*
 * Converts between the stored search entity and the domain search item by copying the same nine
 * fields by name in either direction.
 */
package com.renmefen.data.local.cache.algolia.recentsearches.datasource

import com.renmefen.data.local.cache.algolia.recentsearches.SearchItemEntity
import com.renmefen.domain.models.algolia.SearchItem

internal fun SearchItemEntity.toDomain() =
    SearchItem(
        id = id,
        type = type,
        materialId = materialId,
        title = title,
        badge = badge,
        subtitle = subtitle,
        thumbnail = thumbnail,
        url = url,
        courseId = courseId
    )

/**
 * Used when saving, and the id is copied too, so a saved row keeps the domain item's id.
 */
internal fun SearchItem.toEntity() =
    SearchItemEntity(
        id = id,
        type = type,
        materialId = materialId,
        title = title,
        badge = badge,
        subtitle = subtitle,
        thumbnail = thumbnail,
        url = url,
        courseId = courseId
    )
