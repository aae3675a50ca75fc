/*
 * Decodes a response whose "result" field becomes hasNotifications, which stays null when the key
 * is absent.
 */
package com.renmefen.data.remote.model.response.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HasNotificationsApi(
    @SerialName(value = "result")
    val hasNotifications: Boolean? = null
)
