package com.renmefen.data.local.downloads

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A material together with its subtitles.
 */
data class MaterialWithSubtitles(
    @Embedded val material: MaterialEntity,
    @Relation(
        parentColumn = "material_id",
        entityColumn = "materialId"
    )
    val subtitles: List<MaterialSubtitleEntity>
)
