/*
 * Drives a notifications screen, publishing screen state through viewState and navigation requests
 * through viewEffect. Both are set from viewModelScope coroutines, which run on the main thread.
 * The fetch methods map each RenmefenResult from NotificationsUseCase to a NotificationsUiState.
 * The mark-as-read methods take the list the caller is showing, set the read flags on a local copy
 * once the use case succeeds, and publish that copy again.
 */
package com.renmefen.notifications.newness

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.notifications.Notification
import com.renmefen.domain.model.notifications.NotificationType
import com.renmefen.domain.usecases.notifications.NotificationsUseCase
import kotlinx.coroutines.launch

internal class NotificationsViewModel(
    private val notificationsUseCase: NotificationsUseCase,
) : ViewModel() {

    private val _viewState = MutableLiveData<NotificationsUiState>()
    val viewState: LiveData<NotificationsUiState> = _viewState

    private val _viewEffect = MutableLiveData<NotificationViewEffect>()
    val viewEffect: LiveData<NotificationViewEffect> = _viewEffect

    fun getNotifications() {
        // Loading is set before the coroutine starts, so observers see it before any result.
        _viewState.value = NotificationsUiState.Loading
        viewModelScope.launch {
            // Only an internet-connection error gets its own state; every other non-success result
            // becomes ErrorGettingNotifications.
            _viewState.value = when (val result = notificationsUseCase.getListNotifications(false)) {
                is RenmefenResult.Success -> NotificationsUiState.ShowNotifications(result.data)
                is RenmefenResult.InternetConnectionError -> NotificationsUiState.InternetErrorConnection
                else -> NotificationsUiState.ErrorGettingNotifications
            }
        }
    }

    /**
     * position must be a valid index into notifications, or updatedList[position] throws
     * IndexOutOfBoundsException.
     */
    fun markNotificationAsRead(notifications: List<Notification>, position: Int) {
        val updatedList = notifications.toMutableList()
        val notification = updatedList[position]
        // An already read notification makes no use-case call and no state change, but still
        // reaches the navigation step below.
        if (!notification.isRead) {
            updatedList[position] = notification.copy(isRead = true)
            viewModelScope.launch {
                _viewState.value = when (notificationsUseCase.markNotificationAsRead(notification.id)) {
                    is RenmefenResult.Success -> NotificationsUiState.ShowNotifications(updatedList)
                    else -> NotificationsUiState.Error
                }
            }
        }
        // Runs at once, not after the coroutine, so navigation is requested before the
        // mark-as-read call finishes and even if that call fails.
        handleNotificationAction(notification)
    }

    fun markAllAsRead(notifications: List<Notification>) {
        viewModelScope.launch {
            val result = notificationsUseCase.markAllNotificationsAsRead()
            if (result is RenmefenResult.Success) {
                // Two values are set back to back; an active observer receives both, but one that
                // starts observing later gets only ShowNotifications.
                _viewState.value = NotificationsUiState.MarkAllAsReadSuccess
                val updatedNotifications = notifications.map { it.copy(isRead = true) }
                _viewState.value = NotificationsUiState.ShowNotifications(updatedNotifications)
            } else {
                _viewState.value = NotificationsUiState.EnableMarkAllAsRead
            }
        }
    }

    fun hasNotifications() {
        viewModelScope.launch {
            _viewState.value = when (val result = notificationsUseCase.hasNotifications()) {
                is RenmefenResult.Success -> {
                    if (result.data) {
                        NotificationsUiState.EnableMarkAllAsRead
                    } else {
                        NotificationsUiState.DisableMarkAllAsRead
                    }
                }
                else -> NotificationsUiState.EnableMarkAllAsRead
            }
        }
    }

    private fun handleNotificationAction(notification: Notification) {
        // Only NewCourse and NewBlog set an effect; any other type leaves viewEffect holding its
        // previous value.
        when (notification.type) {
            NotificationType.NewCourse -> {
                _viewEffect.value = NotificationViewEffect.GoToCourse(notification.resourceId)
            }
            NotificationType.NewBlog -> {
                _viewEffect.value = NotificationViewEffect.GoToBlog(
                    notification.resourceId,
                    notification.author.username,
                )
            }
            else -> {}
        }
    }
}
