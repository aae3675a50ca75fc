/*
 * Drives the mentions screen by turning notification use-case results into MentionsUiState values
 * on one LiveData that the view observes. Every method writes to the same _viewState, so the
 * latest write wins and the view must re-render from whichever state arrives. The marking methods
 * keep no list of their own: they take the current list from the caller and publish a modified
 * copy through ShowMentions. Opening a mention makes no network call, since the contribution is
 * built from notification fields.
 */
package com.renmefen.notifications.mentions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.notifications.Notification
import com.renmefen.domain.model.notifications.NotificationType
import com.renmefen.domain.usecases.contributions.ContributionsUseCase
import com.renmefen.domain.usecases.notifications.NotificationsUseCase

import kotlinx.coroutines.launch

class MentionsViewModel(
    private val notificationsUseCase: NotificationsUseCase,
    private val contributionsUseCase: ContributionsUseCase
) : ViewModel() {

    private val _viewState = MutableLiveData<MentionsUiState>()
    val viewState: LiveData<MentionsUiState> = _viewState

    fun getMentions() {
        _viewState.value = MentionsUiState.Loading
        viewModelScope.launch {
            val result = notificationsUseCase.getListNotifications(true)
            // A successful but empty list maps to ShowNoMentionsYet, and any failure other than a
            // connection error maps to ErrorGettingMentions.
            _viewState.value = when (result) {
                is RenmefenResult.Success -> handleGetNotificationsSuccess(result.data)
                is RenmefenResult.InternetConnectionError -> MentionsUiState.InternetError
                else -> MentionsUiState.ErrorGettingMentions
            }
        }
    }

    private fun handleGetNotificationsSuccess(notifications: List<Notification>): MentionsUiState {
        return if (notifications.isEmpty()) {
            MentionsUiState.ShowNoMentionsYet
        } else {
            MentionsUiState.ShowMentions(notifications)
        }
    }

    fun getComment(notification: Notification) {
        _viewState.value = MentionsUiState.Loading
        // Fields are passed by position from the notification; the only computed one is the flag
        // that is true only when the type is CommentQuestion.
        val contribution = Contribution(
            notification.parentId,
            notification.author,
            notification.content,
            "",
            notification.createdAt,
            false,
            0,
            0,
            notification.type is NotificationType.CommentQuestion,
            notification.title,
            notification.resourceId,
            0
        )
        _viewState.value = MentionsUiState.OpenAnswersModal(contribution, notification.type)
    }

    fun hasMentions() {
        viewModelScope.launch {
            val result = notificationsUseCase.hasNotifications()
            // Only a successful false disables the action, so a failed check leaves it enabled;
            // for example, a connection error yields EnableMarkAllAsRead.
            _viewState.value = if ((result is RenmefenResult.Success && !result.data)) {
                MentionsUiState.DisableMarkAllAsRead
            } else {
                MentionsUiState.EnableMarkAllAsRead
            }
        }
    }

    fun markNotificationAsRead(notifications: List<Notification>, position: Int) {
        // Works on a copy so the caller's list is left unchanged; a position outside 0 until size
        // throws before any state is set.
        val mentions = notifications.toMutableList()
        val mentionToMark = mentions[position]
        val markedMention = mentionToMark.copy(isRead = true)
        mentions[position] = markedMention
        // The read flag shows at once, before the request is launched.
        _viewState.value = MentionsUiState.ShowMentions(mentions)
        viewModelScope.launch {
            notificationsUseCase.markNotificationAsRead(mentionToMark.id)
        }
    }

    fun markAllAsRead(notifications: List<Notification>) {
        viewModelScope.launch {
            val result = notificationsUseCase.markAllNotificationsAsRead()
            if (result is RenmefenResult.Success) {
                // Both states are set one after the other on the main thread, so an active
                // observer gets the success signal first and then the fully read list.
                _viewState.value = MentionsUiState.MarkAllAsReadSuccess
                val mentionsAllMarked = notifications.map { it.copy(isRead = true) }
                _viewState.value = MentionsUiState.ShowMentions(mentionsAllMarked)
            } else {
                _viewState.value = MentionsUiState.EnableMarkAllAsRead
            }
        }
    }
}
