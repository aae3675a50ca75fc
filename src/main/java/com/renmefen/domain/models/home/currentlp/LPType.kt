package com.renmefen.domain.models.home.currentlp

/**
 * Each entry carries its raw string value, which is what from() matches against alongside the
 * entry name.
 */
enum class LPType(val type: String) {
    LP_COMPANY(LP_COMPANY_TYPE),
    LP_CUSTOM(LP_CUSTOM_TYPE),
    LP_RENMEFEN(LP_RENMEFEN_TYPE),
    LP_PRIVATE(LP_PRIVATE_TYPE);

    companion object {
        // Matches either the raw type value or the constant name; unknown values fall back to private.
        fun from(value: String?) = LPType.entries
            .find { it.type == value || it.name == value }
            ?: LP_PRIVATE
    }
}
