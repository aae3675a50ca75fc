/*
 * Turns a domain CoursePrevious into its cache entity by copying six fields straight across.
 */
package com.renmefen.data.local.cache.course

import com.renmefen.domain.models.course.CoursePrevious

fun CoursePrevious.toEntity(): CoursePreviousEntity {
    // Values pass through unchanged, nulls included.
    return CoursePreviousEntity(
        title = this.title,
        url = this.url,
        badgeUrl = this.badgeUrl,
        contentDuration = this.contentDuration,
        practiceDuration = this.practiceDuration,
        actualMaterial = this.actualMaterial
    )
}
