/*
 * Immutable description of one course, holding its display text, styling, access and exam rules,
 * concepts and an optional teacher.
 */
package com.renmefen.domain.model.course

/**
 * As a data class, two courses are equal only when every field compares equal.
 */
data class Course(
    val badge: String,
    val canAccessCourse: AccessCourse,
    val canTakeExam: TakeExam,
    val category: Int,
    val color: String,
    val concepts: List<Concept>,
    val courseUrl: String,
    val description: String,
    val id: Int,
    val ranking: String,
    val teacher: Teacher?,
    val thumbnail: String,
    val title: String,
    val shortTitle: String
)
