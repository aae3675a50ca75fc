/*
 * Compares conference tickets for DiffUtil by name. A ticket whose name changes is therefore
 * treated as one removed item and one new item, not as an update.
 */
package com.renmefen.conf.registerconf

import androidx.recyclerview.widget.DiffUtil
import com.renmefen.domain.model.conf.ConfTicket

/** Tickets carry no id: the name identifies a ticket; same contents when every field matches. */
class ConfTicketDiffCallback : DiffUtil.ItemCallback<ConfTicket>() {
    override fun areItemsTheSame(oldItem: ConfTicket, newItem: ConfTicket) = oldItem.name == newItem.name
    override fun areContentsTheSame(oldItem: ConfTicket, newItem: ConfTicket) = oldItem == newItem
}
