/*
 * Matches notifications for list diffing: the same row by resourceId, and unchanged only when the
 * whole objects are equal.
 */
package com.renmefen.notifications.newness

import androidx.recyclerview.widget.DiffUtil
import com.renmefen.domain.model.notifications.Notification

internal object NotificationDiffCallback : DiffUtil.ItemCallback<Notification>() {

    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        // A matching resourceId means the same row, even if its other fields have changed.
        return oldItem.resourceId == newItem.resourceId
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem == newItem
    }
}
