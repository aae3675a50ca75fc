/*
 * One subtitle track described by source URL, type, language and label.
 */
package com.renmefen.domain.models.videos

data class Subtitle(
    val sourceUrl: String,
    val type: String,
    val language: String,
    val label: String
)
