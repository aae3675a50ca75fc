/*
 * Groups courses and questions under a nullable title that defaults to empty.
 */
package com.renmefen.domain.models.quiz

import com.renmefen.domain.models.course.Course

data class QuizCard(
    val title: String? = "",
    val courses: List<Course>,
    val questions: List<Questions>
)
