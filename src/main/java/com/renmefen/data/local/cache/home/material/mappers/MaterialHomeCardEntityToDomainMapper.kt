/*
 * Rebuilds a domain home material card from a cached row by decoding the course string stored with
 * it.
 */
package com.renmefen.data.local.cache.home.material.mappers

import com.renmefen.data.local.cache.MaterialCardCourseEntityTypeConverter
import com.renmefen.data.local.cache.MaterialHomeProgressDtoConverter
import com.renmefen.data.local.cache.home.material.MaterialHomeCardEntity
import com.renmefen.domain.models.sections.SectionItem
import com.renmefen.domain.models.videos.Format

object MaterialHomeCardEntityToDomainMapper : Function2<MaterialHomeCardEntity, String?, SectionItem.MaterialHomeCard> {
    override fun invoke(entity: MaterialHomeCardEntity, itemId: String?): SectionItem.MaterialHomeCard {
        val converter = MaterialCardCourseEntityTypeConverter()
        val progressConverter = MaterialHomeProgressDtoConverter()
        // The stored course string is decoded back into the course entity, and its progress is
        // converted again to read the material amount.
        val course = converter.toDomainValue(entity.course)
        // The domain title comes from the course while courseName takes the card's own title.
        // Missing progress gives a materialProgress of 0, and itemId is passed through from the
        // argument, not read from the entity.
        val progress = progressConverter.toCustomValue(course.progress)
        // The format falls back to LECTURE when the stored materialType lookup yields null.
        return SectionItem.MaterialHomeCard(
            id = entity.id,
            itemId = itemId,
            title = course.title,
            slug = entity.slug,
            courseName = entity.title,
            format = entity.materialType?.let { Format.fromString(it) } ?: Format.LECTURE,
            thumbnailUrl = entity.thumbnailUrl,
            courseLogoUrl = course.badgeUrl,
            materialProgress = progress?.amount ?: 0,
            courseId = course.id
        )
    }
}
