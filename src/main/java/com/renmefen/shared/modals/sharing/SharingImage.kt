/*
 * Holds the URL of the image to share plus the top and bottom colour strings that the story
 * intents send, with private defaults.
 */
package com.renmefen.shared.modals.sharing

const val ONLY_IMAGE_TOP_BACKGROUND_COLOR = "#D6FF8D"
const val ONLY_IMAGE_BOTTOM_BACKGROUND_COLOR = "#98CA3F"
private const val DEFAULT_TOP_BACKGROUND_COLOR = "#24385B"
private const val DEFAULT_BOTTOM_BACKGROUND_COLOR = "#121F3D"

class SharingImage(
    val imageUrl: String,
    val backgroundTop: String = DEFAULT_TOP_BACKGROUND_COLOR,
    val backgroundBottom: String = DEFAULT_BOTTOM_BACKGROUND_COLOR
)
