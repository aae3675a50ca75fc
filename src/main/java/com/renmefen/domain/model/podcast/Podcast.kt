/*
 * Podcast entry with an id, text fields and links; duration is a bare Int with no unit stated.
 */
package com.renmefen.domain.model.podcast

data class Podcast(
    val id: Int,
    val title: String,
    val url: String,
    val link: String,
    val thumb: String,
    val duration: Int,
    val description: String,
)
