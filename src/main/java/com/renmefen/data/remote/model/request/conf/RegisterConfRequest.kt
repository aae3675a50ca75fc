/*
 * Serializable body that carries an Int ticket type under the JSON key ticket_type, and a status
 * string under its own name.
 */
package com.renmefen.data.remote.model.request.conf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterConfRequest(
    @SerialName("ticket_type")
    val ticketType: Int,
    val status: String
)
