/*
 * Shows notifications in a RecyclerView. Submitted lists are diffed through
 * NotificationDiffCallback, and each view holder gets its position and the click callback.
 */
package com.renmefen.notifications.newness

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.domain.model.notifications.Notification
import com.renmefen.notifications.databinding.ItemNotificationBinding

class NotificationsAdapter(
    private val onClick: (Int) -> Unit
) : ListAdapter<Notification, NotificationsViewHolder>(NotificationDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context))
        return NotificationsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        val notification = getItem(position)
        // The fragment's callback treats its Int argument as a resourceId.
        holder.bind(notification, position, onClick)
    }
}
