/*
 * Turns a ShortsDto into a ShortsEntity for caching, defaulting missing fields and storing the
 * call-to-action as JSON.
 */
package com.renmefen.data.local.cache.home.shorts.mappers

import com.renmefen.data.local.cache.home.shorts.ShortsEntity
import com.renmefen.data.remote.models.cta.CardDataDto
import com.renmefen.data.remote.models.shorts.ShortsDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object ShortsDomainToEntityMapper : (ShortsDto, String?) -> ShortsEntity {
    override fun invoke(domain: ShortsDto, idItem: String?): ShortsEntity {
        val moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()

        val ctaAdapter = moshi.adapter(CardDataDto::class.java)

        // No cta leaves ctaData null rather than an empty JSON object.
        val cardDataJson = domain.cta?.let {
            ctaAdapter.toJson(it)
        }

        // A null id becomes 0 and a null idItem an empty string, so two id-less shorts under one
        // item share the key (item, 0).
        return ShortsEntity(
            id = domain.id ?: 0,
            itemId = idItem ?: "",
            title = domain.title.orEmpty(),
            previewUrl = domain.previewUrl.orEmpty(),
            thumbnailUrl = domain.thumbnailUrl.orEmpty(),
            url = domain.url.orEmpty(),
            ctaData = cardDataJson
        )
    }
}
