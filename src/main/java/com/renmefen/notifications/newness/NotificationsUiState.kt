/*
 * Sealed set of notifications-screen states, so a `when` over them can be exhaustive; every state
 * is a payload-free singleton except the one carrying the list.
 */
package com.renmefen.notifications.newness

import com.renmefen.domain.model.notifications.Notification

sealed class NotificationsUiState {

    object Loading : NotificationsUiState()

    /**
     * Being a data class, two instances holding equal notification lists compare equal.
     */
    data class ShowNotifications(val notifications: List<Notification>) : NotificationsUiState()

    object ErrorGettingNotifications : NotificationsUiState()

    object MarkAllAsReadSuccess : NotificationsUiState()

    object Error : NotificationsUiState()

    object DisableMarkAllAsRead : NotificationsUiState()

    object EnableMarkAllAsRead : NotificationsUiState()

    object InternetErrorConnection : NotificationsUiState()

}
