package com.renmefen.domain.usecases.notifications

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.notifications.Notification

/**
 * Notification calls return RenmefenResult directly rather than a flow, so each call yields exactly
 * one outcome.
 */
interface NotificationsUseCase {
    suspend fun getListNotifications(getMentions: Boolean): RenmefenResult<List<Notification>>
    suspend fun markAllNotificationsAsRead(): RenmefenResult<Unit>
    suspend fun hasNotifications(): RenmefenResult<Boolean>
    suspend fun markNotificationAsRead(notificationId: Int): RenmefenResult<Unit>
}
