/*
 * Delegates each notification call directly to NotificationsRepository, returning its result
 * unchanged; each override's return type is inferred from the repository method.
 */
package com.renmefen.domain.usecases.notifications

import com.renmefen.domain.repository.notifications.NotificationsRepository

class NotificationsUseCaseImpl(private val notificationsRepository: NotificationsRepository) :
    NotificationsUseCase {
    /**
     * getMentions is forwarded as is, and the repository decides its effect on the list.
     */
    override suspend fun getListNotifications(getMentions: Boolean) =
        notificationsRepository.getListNotifications(getMentions)

    override suspend fun markAllNotificationsAsRead() =
        notificationsRepository.markAllNotificationsAsRead()

    override suspend fun hasNotifications() =
        notificationsRepository.hasNotifications()

    override suspend fun markNotificationAsRead(notificationId: Int) =
        notificationsRepository.markNotificationAsRead(notificationId)
}
