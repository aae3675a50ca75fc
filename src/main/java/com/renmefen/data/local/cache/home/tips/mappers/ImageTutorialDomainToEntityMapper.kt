/*
 * Maps a remote image tutorial DTO to its cache entity, storing a null id as 0 and a null image as
 * an empty string.
 */
package com.renmefen.data.local.cache.home.tips.mappers

import com.renmefen.data.local.cache.home.tips.TipsImageEntity
import com.renmefen.data.remote.models.tutorials.ImageTutorialDto

object ImageTutorialDomainToEntityMapper :
    Function1<ImageTutorialDto, TipsImageEntity> {
    override fun invoke(domain: ImageTutorialDto): TipsImageEntity =
        TipsImageEntity(
            id = domain.id ?: 0,
            image = domain.image ?: ""
        )
}
