/*
 * Holds four exam and diploma status values, with no JSON annotations.
 */
package com.renmefen.data.remote.models.course

data class ExamDiplomaDataDto(
    val userSeenAllClasses: Boolean,
    val courseHasExam: Boolean,
    val examApproved: Boolean,
    val objectUrl: String
)
