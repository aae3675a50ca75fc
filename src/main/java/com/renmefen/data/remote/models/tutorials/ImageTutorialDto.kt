/*
 * Moshi JSON model of one tutorial image, an id and an image string, each null when absent.
 */
package com.renmefen.data.remote.models.tutorials

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageTutorialDto(
    val id: Int? = null,
    val image: String? = null
)
