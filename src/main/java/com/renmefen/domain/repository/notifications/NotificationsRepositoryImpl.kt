/*
 * Implements NotificationsRepository by forwarding each call to RemoteNotifications inside
 * withContext(Dispatchers.IO). Callers suspend while the remote call runs on the IO dispatcher.
 * Each RenmefenResult comes back unchanged, with no caching or mapping added.
 */
package com.renmefen.domain.repository.notifications

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.notifications.Notification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state besides the remote source passed in through the constructor.
 */
class NotificationsRepositoryImpl(private val remoteNotifications: RemoteNotifications) :
    NotificationsRepository {
    override suspend fun getListNotifications(getMentions: Boolean): RenmefenResult<List<Notification>> =
        withContext(Dispatchers.IO) {
            // true returns mentions and false returns newness; for example,
            // getListNotifications(false) ends up calling getListNewness().
            if (getMentions)
                remoteNotifications.getListMentions()
            else
                remoteNotifications.getListNewness()
        }

    override suspend fun markNotificationAsRead(notificationId: Int): RenmefenResult<Unit> =
        withContext(Dispatchers.IO) {
            remoteNotifications.markNotificationAsRead(notificationId)
        }

    override suspend fun markAllNotificationsAsRead(): RenmefenResult<Unit> =
        withContext(Dispatchers.IO) {
            remoteNotifications.markAllNotificationsAsRead()
        }

    override suspend fun hasNotifications(): RenmefenResult<Boolean> =
        withContext(Dispatchers.IO) {
            remoteNotifications.hasNotifications()
        }
}
