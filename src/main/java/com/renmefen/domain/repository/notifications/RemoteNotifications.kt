/*
 * Declares the remote source that NotificationsRepositoryImpl delegates to, with mentions and
 * newness as separate list calls, all suspend and returning RenmefenResult.
 */
package com.renmefen.domain.repository.notifications

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.notifications.Notification

interface RemoteNotifications {
    suspend fun getListMentions(): RenmefenResult<List<Notification>>
    suspend fun getListNewness(): RenmefenResult<List<Notification>>
    /**
     * RenmefenResult<Unit> carries no data, so only success or failure matters.
     */
    suspend fun markNotificationAsRead(notificationId: Int): RenmefenResult<Unit>
    suspend fun markAllNotificationsAsRead(): RenmefenResult<Unit>
    suspend fun hasNotifications(): RenmefenResult<Boolean>
}
