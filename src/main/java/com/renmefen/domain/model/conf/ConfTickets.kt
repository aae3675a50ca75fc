/*
 * Data class grouping a list of ConfTicket values with a name, date, ticket type and registration
 * flag.
 */
package com.renmefen.domain.model.conf

data class ConfTickets(
    val tickets: List<ConfTicket>,
    val name: String,
    val date: String,
    val ticketType: String,
    val isRegistered: Boolean
)
