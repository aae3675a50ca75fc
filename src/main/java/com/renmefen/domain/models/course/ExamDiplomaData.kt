/*
 * Bundles the seen-classes and exam flags with one object URL.
 */
package com.renmefen.domain.models.course

data class ExamDiplomaData(
    val userSeenAllClasses: Boolean,
    val courseHasExam: Boolean,
    val examApproved: Boolean,
    val objectUrl: String
)
