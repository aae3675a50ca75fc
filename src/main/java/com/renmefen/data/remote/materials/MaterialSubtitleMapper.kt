/*
 * Converts the API's nullable subtitle list into domain subtitles, with missing text fields
 * becoming empty strings and a null list becoming an empty list.
 */
package com.renmefen.data.remote.materials

import com.renmefen.data.remote.model.response.material.MaterialSubtitleApi
import com.renmefen.domain.model.material.LanguageEnum
import com.renmefen.domain.model.material.MaterialSubtitle

fun materialSubtitleMapper(materialSubtitlesApiList: List<MaterialSubtitleApi>?): List<MaterialSubtitle> {
    // The second constructor argument is always an empty string, and srcLang is resolved from the
    // raw language name by LanguageEnum.setEnumByName.
    return materialSubtitlesApiList?.map { materialSubtitleApi ->
        MaterialSubtitle(
            src = materialSubtitleApi.src.orEmpty(),
            "",
            srcLang = LanguageEnum.setEnumByName(materialSubtitleApi.srcLang.orEmpty()),
            label = materialSubtitleApi.label.orEmpty(),
            transcript = materialSubtitleApi.transcript.orEmpty(),
            kind = materialSubtitleApi.kind.orEmpty()
        )
    } ?: listOf()
}
