/*
 * Describes a diploma by URL, image and update time, with a paywall flag and an optional course.
 */
package com.renmefen.domain.models.certificates

import com.renmefen.domain.models.course.Course

data class Certificate(
    val diplomaUrl: String,
    val diplomaImage: String,
    val updatedAt: String,
    val isPaywallEnabled: Boolean,
    val course: Course?
)
