/*
 * Only the referer is required; destination, school and course fall back to NON_VALUE.
 */
package com.renmefen.tracking_events.trackingevents.models

private const val NON_VALUE = ""

data class SharingEvent(
    val referer: String,
    val destination: String = NON_VALUE,
    val schoolId: String = NON_VALUE,
    val courseId: String = NON_VALUE,
)
