/*
 * Holds the listing data for one live event, with its start and end dates kept as plain strings.
 */
package com.renmefen.domain.model.liveevents

import com.renmefen.domain.model.conf.Speaker

/**
 * Carries two separate status flags, ongoingEvent and happeningNow, along with its speakers and a
 * streamingSlug.
 */
data class LiveEvent(
    val id: Int,
    val slug: String,
    val startDate: String,
    val endDate: String,
    val ongoingEvent: Boolean,
    val happeningNow: Boolean,
    val title: String,
    val descriptionPlain: String,
    val descriptionMarkdown: String,
    val heroImage: String,
    val heroThumbnail: String,
    val speakers: List<Speaker>,
    val streamingSlug: String
)
