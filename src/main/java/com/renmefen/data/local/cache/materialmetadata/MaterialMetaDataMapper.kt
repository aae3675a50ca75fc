/*
 * Converts domain MaterialMetadata into a row that MaterialMetadataDao can insert.
 */
package com.renmefen.data.local.cache.materialmetadata

import com.renmefen.domain.models.material.MaterialMetadata

/**
 * id is 0, so with autoGenerate Room assigns a fresh key on each insert, and each call adds a new
 * row. All other fields are copied one-to-one.
 */
fun MaterialMetadata.toEntity() =
    MaterialMetadataEntity(
        id = 0,
        totalMaterial = totalMaterial,
        actualMaterial = actualMaterial,
        nextMaterialUrl = nextMaterialUrl,
        nextMaterialName = nextMaterialName,
        previousMaterialUrl = previousMaterialUrl,
        previousMaterialName = previousMaterialName,
        isFirst = isFirst,
        isLast = isLast,
        nextIsQuiz = nextIsQuiz,
        prevIsQuiz = prevIsQuiz,
        isNextMaterialPaid = isNextMaterialPaid,
    )
