/*
 * Rebuilds a tips section card from its cache row, reversing the encodings used when the row was
 * stored. The images column is decoded by the list type converter and each entry is wrapped as an
 * image card. The CTA JSON is parsed with Moshi and copied into domain CtaData, with the payload's
 * badgeUrl becoming the badge.
 */
package com.renmefen.data.local.cache.home.tips.mappers

import com.renmefen.data.local.cache.TipsImageListEntityTypeConverter
import com.renmefen.data.local.cache.home.tips.TipsCardEntity
import com.renmefen.data.remote.models.cta.CardDataDto
import com.renmefen.domain.models.cta.CtaData
import com.renmefen.domain.models.cta.PayloadData
import com.renmefen.domain.models.sections.SectionItem
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object TipsEntityToDomainMapper :
    Function2<TipsCardEntity, String?, SectionItem.TipsCard> {
    /**
     * Items always end with exactly one action card, placed after the image cards in decoded
     * order. For example, a row holding two images yields three items with the action card third,
     * and a row whose images decode to null yields only the action card. The itemId comes from the
     * argument, not from the stored row.
     */
    override fun invoke(entity: TipsCardEntity, idItem: String?): SectionItem.TipsCard =
        SectionItem.TipsCard(
            id = entity.id,
            itemId = idItem,
            items = TipsImageListEntityTypeConverter().toCustomValue(entity.images)?.let { tipsImageList ->
                tipsImageList.map { tipsImageEntity ->
                    SectionItem.TipImageCard(
                        ImageTutorialEntityToDomainMapper(
                            tipsImageEntity
                        )
                    )
                }
            }.orEmpty() + SectionItem.TipActionCard(
                ctaData = Moshi.Builder()
                    .addLast(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(CardDataDto::class.java)
                    // Missing or unparsable CTA data falls back to an empty card
                    .let { adapter -> entity.ctaData?.let { json -> adapter.fromJson(json) } ?: CardDataDto() }
                    .let { ctaData ->
                        CtaData(
                            payload = PayloadData(
                                id = ctaData.payload?.id,
                                title = ctaData.payload?.title,
                                slug = ctaData.payload?.slug,
                                badge = ctaData.payload?.badgeUrl
                            ),
                            type = ctaData.type
                        )
                    }
            )
        )

}
