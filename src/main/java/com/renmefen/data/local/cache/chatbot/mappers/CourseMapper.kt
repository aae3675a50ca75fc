/*
 * Turns a stored CourseChatEntity back into a domain CourseChat, replacing a null id with 0 and
 * null text fields with empty strings, so every field gets a value.
 */
package com.renmefen.data.local.cache.chatbot.mappers

import com.renmefen.data.local.cache.chatbot.CourseChatEntity
import com.renmefen.domain.models.chatbot.CourseChat

object CourseMapper : (CourseChatEntity) -> CourseChat {
    override fun invoke(entity: CourseChatEntity): CourseChat {
        return CourseChat(
            id = entity.id ?: 0,
            badgeUrl = entity.badgeUrl.orEmpty(),
            description = entity.description.orEmpty(),
            title = entity.title.orEmpty(),
            url = entity.url.orEmpty()
        )
    }
}
