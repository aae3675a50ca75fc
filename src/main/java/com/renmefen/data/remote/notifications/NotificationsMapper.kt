/*
 * Converts notification API responses into domain Notification values, turning each null field
 * into 0, an empty string or false. There are two mappings, toNotification and toMention. They
 * differ only in how contributionId is filled. The list functions apply one of them to each
 * element, keeping the order.
 */
package com.renmefen.data.remote.notifications

import com.renmefen.data.remote.model.response.notifications.HasNotificationsApi
import com.renmefen.data.remote.model.response.notifications.NotificationApi
import com.renmefen.domain.model.contributions.Author
import com.renmefen.domain.model.notifications.Notification
import com.renmefen.domain.model.notifications.NotificationType

/**
 * A missing hasNotifications flag counts as false.
 */
fun HasNotificationsApi.toBoolean(): Boolean = hasNotifications ?: false

fun List<NotificationApi>.toNotificationList(): List<Notification> {
    return map {
        it.toNotification()
    }
}

/**
 * contributionId is always 0 here, whatever the response holds. A null author still gives an
 * Author with id 0 and empty avatar and username.
 */
fun NotificationApi.toNotification(): Notification {
    return Notification(
        this.id ?: 0,
        this.resourceId ?: 0,
        NotificationType.from(this.notificationType),
        this.title ?: "",
        this.content ?: "",
        this.isRead ?: false,
        this.createdAt ?: "",
        this.imageUrl ?: "",
        Author(
            this.author?.id ?: 0,
            this.author?.avatar ?: "",
            this.author?.username ?: ""
        ),
        contributionId = 0,
        parentId = this.parentId ?: 0
    )
}

fun List<NotificationApi>.toMentionList(): List<Notification> {
    return map {
        it.toMention()
    }
}

/**
 * Same as toNotification except that contributionId is taken from contribution, falling back to 0.
 */
fun NotificationApi.toMention(): Notification {
    return Notification(
        this.id ?: 0,
        this.resourceId ?: 0,
        NotificationType.from(this.notificationType),
        this.title ?: "",
        this.content ?: "",
        this.isRead ?: false,
        this.createdAt ?: "",
        this.imageUrl ?: "",
        Author(
            this.author?.id ?: 0,
            this.author?.avatar ?: "",
            this.author?.username ?: ""
        ),
        contributionId = this.contribution ?: 0,
        parentId = this.parentId ?: 0,
    )
}
