/*
 * Holds one panel member's name and avatar. Both are non-null and empty by default.
 */
package com.renmefen.domain.model.conf

data class SpeakersPanel(
    val name: String = "",
    val avatar: String = ""
)
