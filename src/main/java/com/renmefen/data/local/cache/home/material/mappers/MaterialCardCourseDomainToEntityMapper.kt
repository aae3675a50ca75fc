/*
 * Turns a possibly null course DTO from the network into the course entity that is stored inside a
 * home card's course column.
 */
package com.renmefen.data.local.cache.home.material.mappers

import com.renmefen.data.local.cache.MaterialHomeProgressDtoConverter
import com.renmefen.data.local.cache.material.MaterialCardCourseEntity
import com.renmefen.data.remote.models.material.MaterialCardCourseDto

object MaterialCardCourseDomainToEntityMapper :
    Function1<MaterialCardCourseDto?, MaterialCardCourseEntity> {
    override fun invoke(domain: MaterialCardCourseDto?): MaterialCardCourseEntity {
        val progressConverter = MaterialHomeProgressDtoConverter()
        // A null DTO or field never fails here: numbers become 0 and text empty, so a missing
        // course gives id 0 and blank strings.
        return MaterialCardCourseEntity(
            id = domain?.id ?: 0,
            title = domain?.title ?: "",
            badgeUrl = domain?.badgeUrl ?: "",
            slug = domain?.slug ?: "",
            currentMaterial = domain?.currentMaterial ?: 0,
            materialAmount = domain?.materialAmount ?: 0,
            progress = progressConverter.toDatabaseValue(domain?.progress)
        )
    }
}
