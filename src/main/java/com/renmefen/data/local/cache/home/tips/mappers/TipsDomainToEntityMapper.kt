/*
 * Flattens a remote tips DTO into one cache row. The CTA object is serialized to a JSON string
 * with Moshi. The image list has each item mapped to a TipsImageEntity and is then packed into a
 * single column by the list type converter.
 */
package com.renmefen.data.local.cache.home.tips.mappers

import com.renmefen.data.local.cache.TipsImageListEntityTypeConverter
import com.renmefen.data.local.cache.home.tips.TipsCardEntity
import com.renmefen.data.remote.models.cta.CardDataDto
import com.renmefen.data.remote.models.tutorials.TutorialsDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object TipsDomainToEntityMapper :
    Function2<TutorialsDto, String?, TipsCardEntity> {
    /**
     * A null id is stored as 0 and a null itemId as empty; if the converter yields null, the
     * images column is stored as an empty string.
     */
    override fun invoke(domain: TutorialsDto, itemId: String?) =
        TipsCardEntity(
            id = domain.id ?: 0,
            itemId = itemId.orEmpty(),
            ctaData = Moshi.Builder()
                .addLast(KotlinJsonAdapterFactory())
                .build()
                .adapter(CardDataDto::class.java).toJson(domain.cta),
            images = TipsImageListEntityTypeConverter().toDatabaseValue(
                imageTutorialList = domain.images?.map { imagesDto ->
                    ImageTutorialDomainToEntityMapper(imagesDto)
                }
            ).orEmpty()
        )
}
