/*
 * Pairs a mutable id with an image string; TipsItem holds a list of these.
 */
package com.renmefen.domain.models.home.tips

data class TipsImages(
    var id: Int,
    var image: String
)
