/*
 * Rebuilds a domain MaterialChat from a stored MaterialChatEntity, defaulting a null id or
 * courseId to 0 and a null title, url or thumbnailUrl to an empty string.
 */
package com.renmefen.data.local.cache.chatbot.mappers

import com.renmefen.data.local.cache.chatbot.MaterialChatEntity
import com.renmefen.domain.models.chatbot.MaterialChat

object MaterialMapper : (MaterialChatEntity) -> MaterialChat {

    override fun invoke(entity: MaterialChatEntity): MaterialChat {
        return MaterialChat(
            id = entity.id ?: 0,
            title = entity.title.orEmpty(),
            url = entity.url ?: "",
            thumbnailUrl = entity.thumbnailUrl ?: "",
            courseId = entity.courseId ?: 0
        )
    }
}
