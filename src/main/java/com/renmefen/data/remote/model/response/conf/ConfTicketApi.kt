/*
 * Serializable ticket entry; each text field decodes as null when the input omits it.
 */
package com.renmefen.data.remote.model.response.conf

import kotlinx.serialization.Serializable

@Serializable
data class ConfTicketApi(
    val name: String? = null,
    val type: String? = null,
    val subtitle: String? = null,
)
