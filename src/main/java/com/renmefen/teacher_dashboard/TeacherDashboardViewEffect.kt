/*
 * Defines a closed set of effect types, so a `when` over them can be exhaustive; each case is a
 * data class, so two effects with equal fields are equal.
 */
package com.renmefen.teacher_dashboard

import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.course.Course

sealed class TeacherDashboardViewEffect {
    data class NavigateToCourses(
        val token: String
    ) : TeacherDashboardViewEffect()

    data class NavigateToQuestions(
        val course: Course,
        val token: String
    ) : TeacherDashboardViewEffect()


    data class NavigateToAnswers(
        val question: Contribution,
        val course: Course,
        val username: String,
        val avatar: String,
        val token: String
    ) : TeacherDashboardViewEffect()

    /**
     * Unlike NavigateToQuestions, this effect and NavigateBackToQuestions carry only a course and
     * no token.
     */
    data class NavigateToQuestionsAndReload(
        val course: Course
    ) : TeacherDashboardViewEffect()

    data class NavigateBackToQuestions(
        val course: Course
    ) : TeacherDashboardViewEffect()
}
