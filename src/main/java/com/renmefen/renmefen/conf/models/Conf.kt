/*
 * Conference payload read by Gson; the annotations map the is_registered and ticket_type JSON keys
 * onto camelCase properties.
 */
package com.renmefen.renmefen.conf.models

import com.google.gson.annotations.SerializedName

data class Conf(
    val id: Int,
    val talks: List<ConfTalk>,
    @SerializedName("is_registered")
    val isRegistered: Boolean,
    @SerializedName("ticket_type")
    val ticketType: String
)
