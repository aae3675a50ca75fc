/*
 * Copies each field of a domain CourseChat one-to-one into a CourseChatEntity for storage;
 * CourseMapper does the reverse and supplies defaults for nulls.
 */
package com.renmefen.data.local.cache.chatbot.mappers

import com.renmefen.data.local.cache.chatbot.CourseChatEntity
import com.renmefen.domain.models.chatbot.CourseChat

object CourseChatToEntityMapper : (CourseChat) -> CourseChatEntity {
    override fun invoke(domainModel: CourseChat): CourseChatEntity {
        return CourseChatEntity(
            id = domainModel.id,
            badgeUrl = domainModel.badgeUrl,
            description = domainModel.description,
            title = domainModel.title,
            url = domainModel.url
        )
    }
}
