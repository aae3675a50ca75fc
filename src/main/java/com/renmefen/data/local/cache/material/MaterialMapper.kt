/*
 * Builds the cached row for a material, adding the concept link that the caller passes in.
 */
package com.renmefen.data.local.cache.material

import com.renmefen.domain.models.material.Material

/**
 * The domain id is copied as the primary key, so saving through MaterialDao.insert replaces any
 * earlier copy of the same material. Only an id of 0 would get a generated key.
 */
fun Material.toEntity(conceptId: Int?): MaterialEntity {
    return MaterialEntity(
        id = id,
        title = title,
        url = url,
        materialType = materialType,
        thumbnailUrl = thumbnailUrl,
        duration = duration,
        content = content,
        datePublished = datePublished,
        dateModified = dateModified,
        commentsQuantity = commentsQuantity,
        discussionsQuantity = discussionsQuantity,
        conceptId = conceptId
    )
}
