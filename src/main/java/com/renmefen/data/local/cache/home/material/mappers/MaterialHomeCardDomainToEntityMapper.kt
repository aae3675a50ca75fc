/*
 * Builds the cached home-card row from a network card DTO and the id of the home item that owns
 * it.
 */
package com.renmefen.data.local.cache.home.material.mappers

import com.renmefen.data.local.cache.MaterialCardCourseEntityTypeConverter
import com.renmefen.data.local.cache.home.material.MaterialHomeCardEntity
import com.renmefen.data.remote.models.material.MaterialHomeCardDto

object MaterialHomeCardDomainToEntityMapper : Function2<MaterialHomeCardDto, String?, MaterialHomeCardEntity> {
    override fun invoke(domain: MaterialHomeCardDto, itemId: String?): MaterialHomeCardEntity {
        val converter = MaterialCardCourseEntityTypeConverter()
        // Nulls become 0, empty text or false, and a null itemId becomes empty. The nested course
        // goes through the course mapper and is then written as one string, so even a null course
        // is stored with defaults.
        return MaterialHomeCardEntity(
            id = domain.id ?: 0,
            itemId = itemId.orEmpty(),
            title = domain.title.orEmpty(),
            slug = domain.slug.orEmpty(),
            thumbnailUrl = domain.thumbnailUrl.orEmpty(),
            course = converter.toDatabaseValue(MaterialCardCourseDomainToEntityMapper(domain.course)),
            materialType = domain.materialType.orEmpty(),
            isVertical = domain.isVertical ?: false
        )
    }
}
