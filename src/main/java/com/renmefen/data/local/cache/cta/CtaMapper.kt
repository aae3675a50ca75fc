/*
 * Maps a domain Cta to a row; id 0 lets Room generate the key.
 */
package com.renmefen.data.local.cache.cta

import com.renmefen.domain.models.cta.Cta

fun Cta.toEntity() = CtaEntity(
    id = 0,
    payload = payload,
    type = type
)
