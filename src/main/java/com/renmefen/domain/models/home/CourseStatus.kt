/*
 * Maps raw status strings to a course status, falling back to COMMON for anything unrecognised.
 */
package com.renmefen.domain.models.home

const val COURSE_STATUS_NEW = "new"
const val COURSE_STATUS_COMMON = "common"
const val COURSE_STATUS_UPDATED = "updated"

enum class CourseStatus(val status: String) {
    NEW(COURSE_STATUS_NEW),
    COMMON(COURSE_STATUS_COMMON),
    UPDATED(COURSE_STATUS_UPDATED);

    companion object {
        fun from(value: String?): CourseStatus {
            // The match is exact and case-sensitive: from("new") gives NEW, while from("NEW") or
            // from(null) gives COMMON.
            return CourseStatus.entries.firstOrNull { it.status == value } ?: COMMON
        }
    }
}
