/*
 * Immutable value pairing an integer id with an image string.
 */
package com.renmefen.domain.models.tutorials

data class ImageTutorial(
    val id: Int,
    val image: String
)
