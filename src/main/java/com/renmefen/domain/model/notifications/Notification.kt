/*
 * Holds one notification as immutable data: its parsed type, its author, and the ids of its
 * resource, contribution and parent.
 */
package com.renmefen.domain.model.notifications

import com.renmefen.domain.model.contributions.Author

data class Notification(
    val id: Int,
    val resourceId: Int,
    val type: NotificationType,
    val title: String,
    val content: String,
    val isRead: Boolean,
    val createdAt: String,
    val imageUrl: String,
    val author: Author,
    val contributionId: Int,
    val parentId: Int
)
