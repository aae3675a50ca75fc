package com.renmefen.domain.model.conf

/**
 * Ticket Model
 *
 */
data class ConfTicket (
    val name: String,
    val type: String,
    val subtitle: String
)
