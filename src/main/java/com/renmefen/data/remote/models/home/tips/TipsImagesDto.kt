/*
 * Links an image id to a nullable image string for a tip.
 */
package com.renmefen.data.remote.models.home.tips

data class TipsImagesDto(
    val id: Int,
    val image: String?
)
