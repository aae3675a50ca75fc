/*
 * Enumerates four material formats, each tied to a lowercase string value.
 */
package com.renmefen.domain.models.videos

import annotations.SingleResultMarker

@SingleResultMarker
enum class Format(val value: String) {
    HORIZONTAL("horizontal"),
    VERTICAL("vertical"),
    LECTURE("lecture"),
    AUDIO("audio");

    companion object {
        fun fromString(value: String): Format? {
            // Exact, case-sensitive match; any unknown string gives null.
            return values().find { it.value == value }
        }
    }
}
