/*
 * Holds the detail data for one live event.
 */
package com.renmefen.domain.model.liveevents

import com.renmefen.domain.model.conf.Speaker

/**
 * Unlike LiveEvent, it carries isRegistered, a list of EventSubject entries and one
 * EventClickToAction, but no slug, status flags or thumbnail.
 */
data class LiveEventDetail(
    val descriptionMarkdown: String,
    val descriptionPlain: String,
    val endDate: String,
    val isRegistered: Boolean,
    val heroImage: String,
    val id: Int,
    val startDate: String,
    val title: String,
    val subjects: List<EventSubject>,
    val speakers: List<Speaker>,
    val clickToAction: EventClickToAction
)
