package com.renmefen.data.remote.model.request.events

import kotlinx.serialization.Serializable

/**
 * A teacher-dashboard tracking event: its key, where it was sent from, its properties and the app
 * version.
 */
@Serializable
data class TeacherEventRequest(
    val eventKey: String,
    val source: String,
    val properties: TeacherEventContent,
    val versionName: String
)
