package com.renmefen.shared.adapters.model

/**
 * One row of a simple image list: a round image, a title and a message under it.
 */
data class SimpleImageData(val name: String, val logoUrl: String, val description: String)
