/*
 * Copies a cached tip image entity into the domain ImageTutorial field for field, with no defaults
 * or conversion.
 */
package com.renmefen.data.local.cache.home.tips.mappers

import com.renmefen.data.local.cache.home.tips.TipsImageEntity
import com.renmefen.domain.models.tutorials.ImageTutorial

object ImageTutorialEntityToDomainMapper :
    Function1<TipsImageEntity, ImageTutorial> {
    override fun invoke(entity: TipsImageEntity): ImageTutorial =
        ImageTutorial(
            id = entity.id,
            image = entity.image
        )

}
