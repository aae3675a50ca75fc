/*
 * One-off UI effects the syllabus screen emits. Each subclass carries the arguments for one
 * destination: exam, quiz, pricing, email verification or a login wall.
 */
package com.renmefen.syllabus

import androidx.annotation.StringRes
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.Syllabus
import com.renmefen.domain.model.user.EmailStatus

sealed class SyllabusViewEffect {
    data class NavigateToExam(
        val course: Course,
        val canTakeExam: Boolean
    ) : SyllabusViewEffect()

    data class NavigateToQuiz(val course: Course, val quiz: Syllabus.Quiz) : SyllabusViewEffect()

    data class NavigateToPricing(
        val courseId: Int,
        val showEmptyState: Boolean
    ) : SyllabusViewEffect()

    /**
     * emailStatus may be null, but email is always a non-null string.
     */
    data class OpenVerifyUserEmail(
        val emailStatus: EmailStatus?,
        val email: String
    ) : SyllabusViewEffect()

    /**
     * Both values are Android string resource ids, not text, so the receiver must resolve them.
     */
    data class OpenLoginWall(@StringRes val titleId: Int, @StringRes val descriptionId: Int) :
        SyllabusViewEffect()
}
