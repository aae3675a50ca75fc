/*
 * Lists the states the answers sheet renders: loading, a plain answer list, an answer list with
 * its parent question details, one newly posted answer, a rejected answer, or a generic error.
 */
package com.renmefen.community.answers

import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.notifications.NotificationType

sealed class AnswerUiState {
    object Loading : AnswerUiState()
    data class LoadAnswersSuccess(
        val answers: List<Contribution> = listOf(),
    ) : AnswerUiState()

    /**
     * This state also carries the parent contribution and the notification type, so the sheet can
     * fill the question header next to the answer list.
     */
    data class LoadAnswersWithDetailsSuccess(
        val answers: List<Contribution> = listOf(),
        val contributionParent: Contribution,
        val notificationType: NotificationType,
        // The title of the class where the question belongs
        val materialTitle: String
    ) : AnswerUiState()

    data class NewAnswerSuccess(
        val answer: Contribution,
    ) : AnswerUiState()

    object AnswerInvalid : AnswerUiState()
    object Error : AnswerUiState()
}
