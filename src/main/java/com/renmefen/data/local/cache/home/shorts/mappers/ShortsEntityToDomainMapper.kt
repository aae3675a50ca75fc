/*
 * Rebuilds a SectionItem.Shorts from a cached ShortsEntity, parsing stored call-to-action JSON
 * into CtaData.
 */
package com.renmefen.data.local.cache.home.shorts.mappers

import com.renmefen.data.local.cache.home.shorts.ShortsEntity
import com.renmefen.domain.models.cta.CtaData
import com.renmefen.domain.models.sections.SectionItem
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object ShortsEntityToDomainMapper : (ShortsEntity, String?) -> SectionItem.Shorts {

    override fun invoke(entity: ShortsEntity, idItem: String?): SectionItem.Shorts {
        // Moshi is rebuilt on each call, so each mapping pays the adapter setup cost.
        val moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
        val ctaAdapter = moshi.adapter(CtaData::class.java)

        // idItem comes from the argument, not the stored itemId column; a null ctaData gives a
        // null cta without parsing.
        return SectionItem.Shorts(
            id = entity.id,
            title = entity.title,
            idItem = idItem,
            cta = entity.ctaData?.let { ctaAdapter.fromJson(it) },
            previewUrl = entity.previewUrl,
            thumbnailUrl = entity.thumbnailUrl,
            url = entity.url
        )
    }
}
