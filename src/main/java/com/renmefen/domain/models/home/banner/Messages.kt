/*
 * Groups three non-null banner text strings into one immutable, value-compared record.
 */
package com.renmefen.domain.models.home.banner

data class Messages(
    val promoBannerCta: String,
    val countdownText: String,
    val promoBannerDetailsPreviousSaving: String
)
