package com.renmefen.data.local.cache.seo

import com.renmefen.domain.models.seo.Seo

// Mapper: Domain to Entity
fun Seo.toEntity() = SeoEntity(
    title = title,
    description = description
)
