/*
 * Serializable ticket group holding a list of ConfTicketApi entries plus shared details.
 */
package com.renmefen.data.remote.model.response.conf

import kotlinx.serialization.Serializable

/**
 * When isRegistered is absent it defaults to false, while an explicit null still decodes as null.
 */
@Serializable
data class ConfTicketsApi(
    val tickets: List<ConfTicketApi>? = null,
    val name: String? = null,
    val date: String? = null,
    val ticketType: String? = null,
    val isRegistered: Boolean? = false,
)
