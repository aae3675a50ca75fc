/*
 * Decodes one subtitle entry with kotlinx.serialization; the key "srclang" maps to srcLang, and
 * missing keys default to empty strings rather than null.
 */
package com.renmefen.data.remote.model.response.material

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialSubtitleApi(
    val src: String? = "",
    @SerialName("srclang")
    val srcLang: String? = "",
    val label: String? = "",
    val transcript: String? = "",
    val kind: String? = ""
)
