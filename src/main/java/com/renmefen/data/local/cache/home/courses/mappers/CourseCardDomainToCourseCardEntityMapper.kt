/*
 * Builds a cache row from a remote course card and the id of the home item that owns it. A null
 * card id becomes 0 and a null item id becomes an empty string. Every other field is copied
 * unchanged.
 */
package com.renmefen.data.local.cache.home.courses.mappers

import com.renmefen.data.local.cache.home.courses.CourseCardEntity
import com.renmefen.data.remote.models.course.CourseCardDto
import ta.BiMapper

object CourseCardDomainToCourseCardEntityMapper : BiMapper<CourseCardEntity, CourseCardDto, String?> {
    /**
     * itemId ties the card to its parent home item. Two cards with missing ids both get id 0.
     */
    override operator fun invoke(courseCard: CourseCardDto, itemId: String?): CourseCardEntity =
        CourseCardEntity(
            id = courseCard.id ?: 0,
            itemId = itemId.orEmpty(),
            title = courseCard.title,
            launchDate = courseCard.launchDate,
            description = courseCard.description,
            badgeUrl = courseCard.badgeUrl,
            starsQuantity = courseCard.starsQuantity,
            materialsQuantity = courseCard.materialsQuantity,
            thumbnailUrl = courseCard.thumbnailUrl,
            reviewCount = courseCard.reviewCount,
            recommendationSystem = courseCard.recommendationSystem,
            tag = courseCard.tag,
        )
}
