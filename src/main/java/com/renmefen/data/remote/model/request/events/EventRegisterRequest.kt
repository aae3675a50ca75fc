/*
 * Serializable request body whose one field, enrollType, is written under the serial name
 * enroll_type.
 */
package com.renmefen.data.remote.model.request.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventRegisterRequest(
    @SerialName("enroll_type")
    val enrollType: String,
)
