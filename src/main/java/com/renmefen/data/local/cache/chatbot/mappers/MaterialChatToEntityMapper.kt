/*
 * Copies a domain MaterialChat field for field, courseId included, into a MaterialChatEntity for
 * storage; MaterialMapper performs the reverse conversion and fills in defaults for nulls.
 */
package com.renmefen.data.local.cache.chatbot.mappers

import com.renmefen.data.local.cache.chatbot.MaterialChatEntity
import com.renmefen.domain.models.chatbot.MaterialChat

object MaterialChatToEntityMapper : (MaterialChat) -> MaterialChatEntity {
    override fun invoke(domainModel: MaterialChat): MaterialChatEntity {
        return MaterialChatEntity(
            id = domainModel.id,
            title = domainModel.title,
            url = domainModel.url,
            thumbnailUrl = domainModel.thumbnailUrl,
            courseId = domainModel.courseId
        )
    }
}
