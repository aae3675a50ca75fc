/*
 * Immutable speaker details for a conference overview, all held as strings.
 */
package com.renmefen.domain.models.live

/**
 * Every parameter defaults to an empty string, so a call with no arguments yields a blank speaker;
 * the five nullable fields also start empty, not null.
 */
data class LiveConfOverviewSpeaker(val name: String = "",
                                   val avatar: String = "",
                                   val country: String = "",
                                   val countryFlag: String? = "",
                                   val occupation: String = "",
                                   val tweet: String? = "",
                                   val url: String? = "",
                                   val tier: String? = "",
                                   val priority: String? = "")
