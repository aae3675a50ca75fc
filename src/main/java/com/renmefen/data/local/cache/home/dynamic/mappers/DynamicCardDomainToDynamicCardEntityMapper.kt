/*
 * Converts a remote dynamic card DTO into the cached Room entity. The cache id and item id are
 * passed in separately rather than read from the DTO.
 */
package com.renmefen.data.local.cache.home.dynamic.mappers

import com.renmefen.data.local.cache.home.dynamic.DynamicCardEntity
import com.renmefen.data.remote.models.dynamic.DynamicCardDataDto

object DynamicCardDomainToDynamicCardEntityMapper : (DynamicCardDataDto, String?, String?) -> DynamicCardEntity {
    /**
     * Every nullable input, including id and itemId, becomes an empty string, so the entity never
     * holds null text.
     */
    override fun invoke(dynamicCard: DynamicCardDataDto, id: String?, itemId: String?) = DynamicCardEntity(
        id = id.orEmpty(),
        itemId = itemId.orEmpty(),
        contractType = dynamicCard.contractType.orEmpty(),
        title = dynamicCard.title.orEmpty(),
        description = dynamicCard.description.orEmpty(),
        url = dynamicCard.url.orEmpty(),
        backgroundStartColor = dynamicCard.backgroundStartColor.orEmpty(),
        backgroundEndColor = dynamicCard.backgroundEndColor.orEmpty(),
        imageUrl = dynamicCard.imageUrl.orEmpty(),
    )
}
