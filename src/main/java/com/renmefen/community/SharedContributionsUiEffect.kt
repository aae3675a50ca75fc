/*
 * A sealed set of navigation and setup effects for contribution screens, each carrying the data
 * its destination needs, so a when over them can be exhaustive without an else branch.
 */
package com.renmefen.community

import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.notifications.NotificationType

sealed class SharedContributionsUiEffect {
    data class NavigateToQuestions(
        val course: Course,
        val token: String
    ) : SharedContributionsUiEffect()

    data class NavigateToCourses(
        val token: String
    ) : SharedContributionsUiEffect()

    data class NavigateToCourse(
        val courseId: Int
    ) : SharedContributionsUiEffect()

    data class NavigateToAnswers(
        val contribution: Contribution,
        val course: Course,
        val username: String,
        val avatar: String,
        val token: String
    ) : SharedContributionsUiEffect()

    /**
     * Unlike NavigateToAnswers, this carries a notification type and no course or token.
     */
    data class SetupAnswers(
        val contribution: Contribution,
        val notificationType: NotificationType,
        val username: String,
        val avatar: String
    ) : SharedContributionsUiEffect()

    /**
     * This and NavigateBackToQuestions both carry only a course, so they are distinguished by type
     * alone, through the branch a handler picks for each.
     */
    data class NavigateToQuestionsAndReload(
        val course: Course
    ) : SharedContributionsUiEffect()

    data class NavigateBackToQuestions(
        val course: Course
    ) : SharedContributionsUiEffect()
}
