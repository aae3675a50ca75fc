/*
 * Holds one podcast chapter's id, name, media and thumbnail URLs, with its duration and progress
 * time kept as strings.
 */
package com.renmefen.domain.models.podcast

data class Chapter(
    val id: Int,
    val name: String,
    val duration: String,
    val url: String,
    val thumbnailUrl: String,
    val progressTime: String
)
