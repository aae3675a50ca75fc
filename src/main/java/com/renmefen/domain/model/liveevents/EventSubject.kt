/*
 * Pairs one subject string with the name of the speaker given for it.
 */
package com.renmefen.domain.model.liveevents

data class EventSubject(
    val subject: String,
    val nameSpeaker: String
)
