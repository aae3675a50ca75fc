/*
 * Holds one speaker's name and profile link, both nullable.
 */
package com.renmefen.domain.models.live

data class LiveHomeCardSpeakers(
        val name: String?,
        val profileUrl: String?,
        )
