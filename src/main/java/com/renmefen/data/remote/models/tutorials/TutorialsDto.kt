/*
 * Moshi JSON model of a tutorial, pairing a CardDataDto cta with a list of ImageTutorialDto
 * images, with each field null when absent.
 */
package com.renmefen.data.remote.models.tutorials

import com.renmefen.data.remote.models.cta.CardDataDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TutorialsDto(
    val id: Int? = null,
    val cta: CardDataDto? = null,
    val images: List<ImageTutorialDto>? = null
)
