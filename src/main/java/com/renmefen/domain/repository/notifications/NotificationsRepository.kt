/*
 * Declares notification operations as one-shot suspend calls returning RenmefenResult, with no
 * Flows.
 */
package com.renmefen.domain.repository.notifications

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.notifications.Notification

interface NotificationsRepository {
    /**
     * The flag picks which of two remote lists is fetched, as the implementation shows.
     */
    suspend fun getListNotifications(getMentions: Boolean): RenmefenResult<List<Notification>>
    suspend fun markNotificationAsRead(notificationId: Int): RenmefenResult<Unit>
    suspend fun markAllNotificationsAsRead(): RenmefenResult<Unit>
    suspend fun hasNotifications(): RenmefenResult<Boolean>
}
