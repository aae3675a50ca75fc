/*
 * Carries required user, page, date and user-type strings, plus four optional fields that default
 * to null.
 */
package com.renmefen.tracking_events.trackingevents.models

data class NewRecommendedCoursesEvent(
    val userId: String,
    val page: String,
    val date: String,
    val userType: String,
    val country: String? = null,
    val pageNumber: String? = null,
    val courseId: String? = null,
    val contentWeek: String? = null,
)
