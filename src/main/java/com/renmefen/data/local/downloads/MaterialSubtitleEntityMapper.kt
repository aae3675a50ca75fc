/*
 * Converts subtitle rows to MaterialSubtitle and back. Reading parses srcLang with
 * LanguageEnum.setEnumByName and turns a null transcript into "". Writing stores the enum's name
 * and takes the ids from the caller, leaving id at 0.
 */
package com.renmefen.data.local.downloads

import com.renmefen.domain.model.material.LanguageEnum
import com.renmefen.domain.model.material.MaterialSubtitle

/**
 * Map MaterialSubtitle Entity to MaterialSubtitle Object
 */
internal fun MaterialSubtitleEntity.toMaterialSubtitle(): MaterialSubtitle = MaterialSubtitle(
    src = src,
    srcLocal = srcLocal,
    srcLang = LanguageEnum.setEnumByName(srcLang),
    label = label,
    transcript = transcript ?: "",
    kind = kind
)

/**
 * Map MaterialSubtitle to MaterialSubtitle Entity
 */
internal fun MaterialSubtitle.toMaterialEntitySubtitle(
    materialId: Int,
    userId: Int,
    courseId: Int,
    content: String = ""
): MaterialSubtitleEntity = MaterialSubtitleEntity(
    src = src,
    materialId = materialId,
    userId = userId,
    courseId = courseId,
    srcLocal = srcLocal,
    srcLang = srcLang.name,
    label = label,
    transcript = transcript,
    content = content,
    kind = kind
)

/**
 * Map List of MaterialSubtitle Entity to List of MaterialSubtitle Object
 */
internal fun List<MaterialSubtitleEntity>.toListMaterialSubtitle(): List<MaterialSubtitle> {
    // The output keeps the input order, and an empty input gives an empty list.
    return this.map { it.toMaterialSubtitle() }
}
