/*
 * Event agenda entry holding times, descriptive text, images, location, a Cta and streaming
 * details.
 */
package com.renmefen.domain.models.events

import com.renmefen.domain.models.cta.Cta

/**
 * All fields are non-null; start and end are kept as strings, and the description is given both
 * plain and as markdown.
 */
data class Agenda(
    val start: String,
    val end: String,
    val title: String,
    val slug: String,
    val type: String,
    val tags: List<Tag>,
    val categories: List<Category>,
    val descriptionPlain: String,
    val descriptionMarkdown: String,
    val heroImg: String,
    val heroImgThumbnail: String,
    val opengraphImg: String,
    val discordScheduledEvent: Int,
    val country: String,
    val countryCode: String,
    val place: String,
    val address: String,
    val mapEmbedUrl: String,
    val cta: Cta,
    val organization: Int,
    val access: String,
    val streamingSlug: String,
    val streamingUrl: String
)
