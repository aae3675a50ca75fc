/*
 * Turns a cached dynamic card entity, which may be null, into the domain section item.
 */
package com.renmefen.data.local.cache.home.dynamic.mappers

import com.renmefen.data.local.cache.home.dynamic.DynamicCardEntity
import com.renmefen.domain.models.sections.SectionItem

object DynamicCardEntityToDynamicCardDomainMapper : (DynamicCardEntity?) -> SectionItem.DynamicCardData {
    override fun invoke(courseCardEntity: DynamicCardEntity?) = SectionItem.DynamicCardData(
        id = courseCardEntity?.id?.toIntOrNull() ?: 0,
        title = courseCardEntity?.title.orEmpty(),
        itemId = courseCardEntity?.itemId.orEmpty(),
        contractType = courseCardEntity?.contractType.orEmpty(),
        description = courseCardEntity?.description.orEmpty(),
        url = courseCardEntity?.url.orEmpty(),
        backgroundEndColor = courseCardEntity?.backgroundEndColor.orEmpty(),
        backgroundStartColor = courseCardEntity?.backgroundStartColor.orEmpty(),
        imageUrl = courseCardEntity?.imageUrl.orEmpty(),
    )
}
