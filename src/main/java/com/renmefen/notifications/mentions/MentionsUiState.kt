/*
 * Sealed set of screen states the mentions view model publishes: loading, the list or its empty
 * case, several error variants, and whether mark-all-as-read is enabled.
 */
package com.renmefen.notifications.mentions

import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.notifications.Notification
import com.renmefen.domain.model.notifications.NotificationType

sealed class MentionsUiState {
    object Loading : MentionsUiState()
    data class ShowMentions(val mentions: List<Notification>) : MentionsUiState()
    /**
     * Carries a contribution rebuilt locally from a notification, plus that notification's type.
     */
    data class OpenAnswersModal(val contribution: Contribution, val notificationType: NotificationType) : MentionsUiState()
    object ShowNoMentionsYet : MentionsUiState()
    object ErrorGettingMentions : MentionsUiState()
    object InternetError : MentionsUiState()
    object MarkAllAsReadSuccess : MentionsUiState()
    object DisableMarkAllAsRead : MentionsUiState()
    object EnableMarkAllAsRead : MentionsUiState()
    object ErrorOpeningMention : MentionsUiState()
    object Error : MentionsUiState()
}
