/*
 * Feeds conference tickets into a RecyclerView. Submitted lists are diffed by
 * ConfTicketDiffCallback, each row gets a holder built on ItemConfTicketBinding, and the
 * handleGetTicket callback is passed to every bound row.
 */
package com.renmefen.conf.registerconf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.conf.databinding.ItemConfTicketBinding
import com.renmefen.domain.model.conf.ConfTicket

class ConfTicketsAdapter(
    private val handleGetTicket: (String) -> Unit
) : ListAdapter<ConfTicket, ConfTicketsViewHolder>(ConfTicketDiffCallback()) {

    /**
     * Hands the list to submitList, whose diff decides which rows rebind.
     */
    fun setListTickets(value: List<ConfTicket>) = submitList(value)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfTicketsViewHolder {
        val binding =
            ItemConfTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfTicketsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConfTicketsViewHolder, position: Int) {
        val confTicket = getItem(position)
        holder.bind(confTicket, handleGetTicket)
    }

}
