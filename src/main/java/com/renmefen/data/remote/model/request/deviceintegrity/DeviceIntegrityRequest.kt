/*
 * Serializable request body holding a single token string, with no defaults or validation.
 */
package com.renmefen.data.remote.model.request.deviceintegrity

import kotlinx.serialization.Serializable

@Serializable
class DeviceIntegrityRequest(
    val token: String,
)
