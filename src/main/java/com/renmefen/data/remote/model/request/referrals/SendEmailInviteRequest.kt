/*
 * Serializable request body holding a name and an email, serialized under those property names.
 */
package com.renmefen.data.remote.model.request.referrals

import kotlinx.serialization.Serializable

@Serializable
data class SendEmailInviteRequest(
    val name: String,
    val email: String,
)
