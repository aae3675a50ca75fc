/*
 * Binds one conference ticket into its row views. Every bind first writes the online title and
 * description. Only for a ticket named GRANADA_VALUE does it then recolour the row and swap in
 * on-site texts. The get-ticket button reports the ticket name back through the passed callback.
 */
package com.renmefen.conf.registerconf

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.conf.R
import com.renmefen.conf.databinding.ItemConfTicketBinding
import com.renmefen.domain.model.conf.ConfTicket

class ConfTicketsViewHolder(private val binding: ItemConfTicketBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(confTicket: ConfTicket, handleGetTicket: (String) -> Unit) {
        // Texts are set on every bind, before the Granada check, so a recycled holder does not
        // keep Granada texts for another ticket.
        binding.ticketTitle.text =
            binding.root.resources.getString(R.string.platziconf_ticket_label_online)
        binding.ticketInfo.text =
            binding.root.resources.getString(R.string.platziconf_ticket_label_online_description)

        if (confTicket.name == GRANADA_VALUE) {
            changeDesignForGranada()
            setTextsForGranada()
        }

        // A fresh listener replaces any earlier one, so the callback always gets this ticket's
        // name.
        binding.getTicket.setOnClickListener { handleGetTicket(confTicket.name) }
    }

    private fun changeDesignForGranada() {
        binding.labelAccessOnline.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.night_12)
        )
        binding.ticketTitle.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.accent)
        )
        binding.getTicket.text = binding.root.context.getString(R.string.platziconf_ticket_button_register)
        binding.getTicket.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.accent))
        binding.getTicket.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        binding.getTicket.strokeWidth = 0
    }

    private fun setTextsForGranada() {
        binding.ticketTitle.text =
            binding.root.resources.getString(R.string.platziconf_ticket_label_granada)
        binding.ticketInfo.text =
            binding.root.resources.getString(R.string.platziconf_ticket_label_presential)
    }
}
