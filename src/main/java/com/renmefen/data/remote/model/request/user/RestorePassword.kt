/*
 * Serializable request body holding just an email address, encoded under the key email.
 */
package com.renmefen.data.remote.model.request.user

import kotlinx.serialization.Serializable

@Serializable
data class RestorePassword(
    val email: String
)
