/*
 * Closed set of answer states: three singleton objects with no data, and two data classes, one
 * holding an answer list that defaults to empty and one holding a single answer.
 */
package com.renmefen.teacher_dashboard.answers

import com.renmefen.domain.model.contributions.Contribution

sealed class TeacherAnswerUiState {
    object Loading : TeacherAnswerUiState()

    data class LoadAnswersSuccess(
        val answers: List<Contribution> = emptyList()
    ) : TeacherAnswerUiState()

    data class NewAnswerSuccess(
        val answer: Contribution
    ) : TeacherAnswerUiState()

    object AnswerInvalid : TeacherAnswerUiState()

    object Error : TeacherAnswerUiState()
}
