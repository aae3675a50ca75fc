/*
 * Turns a cached course card, which may be null, into the domain card shown in home sections.
 * Missing values fall back to 0 or empty strings. launchDate, description, itemId and
 * recommendationSystem are not carried over.
 */
package com.renmefen.data.local.cache.home.courses.mappers

import com.renmefen.data.local.cache.home.courses.CourseCardEntity
import com.renmefen.domain.models.sections.SectionItem
import com.renmefen.domain.models.sections.enums.TagState
import k7.ReplaceCurrentLpsBlock
import ta.Mapper

object CourseCardEntityToCourseCardDomainMapper : Mapper<CourseCardEntity?, SectionItem.CourseCard> {
    /**
     * A null entity still yields a card, with id 0, a null title, empty URLs and zero counts.
     */
    override fun invoke(courseCardEntity: CourseCardEntity?): SectionItem.CourseCard {
        return SectionItem.CourseCard(
            id = courseCardEntity?.id ?: 0,
            title = courseCardEntity?.title,
            thumbnailUrl = courseCardEntity?.thumbnailUrl.orEmpty(),
            badgeUrl = courseCardEntity?.badgeUrl.orEmpty(),
            materialsQuantity = courseCardEntity?.materialsQuantity ?: 0,
            starsQuantity = courseCardEntity?.starsQuantity?.let { ReplaceCurrentLpsBlock.formatRating(it) }.orEmpty(),
            reviewCount = courseCardEntity?.reviewCount ?: 0,
            tag = TagState.from(courseCardEntity?.tag.orEmpty()),
        )
    }
}
