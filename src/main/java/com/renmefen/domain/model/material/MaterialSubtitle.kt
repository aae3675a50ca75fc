/*
 * Describes one subtitle track: its two sources, LanguageEnum language, label, transcript and
 * kind.
 */
package com.renmefen.domain.model.material

data class MaterialSubtitle (
    val src: String,
    val srcLocal: String,
    val srcLang: LanguageEnum,
    val label: String,
    val transcript: String,
    val kind: String
)
