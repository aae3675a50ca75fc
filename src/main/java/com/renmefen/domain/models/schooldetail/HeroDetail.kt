/*
 * Immutable hero content whose fields, including video, image and badge, are all strings.
 */
package com.renmefen.domain.models.schooldetail

data class HeroDetail(
    val type: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val video: String,
    val image: String,
    val badge: String
)
