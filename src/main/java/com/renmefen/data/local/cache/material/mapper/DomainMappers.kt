/*
 * Rebuilds a domain MaterialSubtitle from a cached subtitle row.
 */
package com.renmefen.data.local.cache.material.mapper

import com.renmefen.data.local.cache.material.MaterialSubtitleEntity
import com.renmefen.domain.models.material.MaterialSubtitle

/**
 * The entity's materialId becomes the domain id, while the domain materialId is 0 and createdAt,
 * kind and lang are empty strings.
 */
fun MaterialSubtitleEntity.toDomain() =
    MaterialSubtitle(
        id = materialId,
        createdAt = "",
        src = src,
        kind = "",
        label = label,
        lang = "",
        materialId = 0,
    )
