/*
 * Holds light and dark color strings; without @JsonClass, it gets no generated Moshi adapter.
 */
package com.renmefen.data.remote.models.live

data class LiveHomeCardColorDto(
    val color_light: String?,
    val color_dark: String?
)
