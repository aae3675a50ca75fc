/*
 * Maps two-letter language codes to the three supported languages, each keeping its code in
 * language.
 */
package com.renmefen.domain.model.material

enum class LanguageEnum(val language: String) {
    SPANISH("es"),
    ENGLISH("en"),
    PORTUGUESE("pt");

    companion object {
        /**
         * Only "en" and "pt" are matched, so "es", an empty string or any unknown code yields
         * SPANISH.
         */
        fun setEnumByName(name: String): LanguageEnum {
            return when (name) {
                "en" -> ENGLISH
                "pt" -> PORTUGUESE
                else -> SPANISH
            }
        }
    }
}
