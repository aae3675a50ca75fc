/*
 * Holds one conference talk as parsed by Gson from JSON.
 */
package com.renmefen.renmefen.conf.models

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case JSON keys; dates, live and speaker may be null, and canAccess
 * is a var, so it can change after parsing.
 */
data class ConfTalk(
        @SerializedName("can_access") var canAccess: Boolean,
        val description: String,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("event_image") val eventImage: String,
        @SerializedName("event_type") val eventType: String,
        val link: String,
        val live: ConfLive?,
        val order: Int,
        val speaker: ConfSpeaker?,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("ticket_type") val ticketType: String,
        val title: String,
)
