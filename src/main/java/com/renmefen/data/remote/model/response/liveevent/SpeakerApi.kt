package com.renmefen.data.remote.model.response.liveevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ponente de un evento de la agenda; todos los campos pueden faltar.
 */
@Serializable
data class SpeakerApi(
    val id: Int? = null,
    val name: String? = null,
    val avatar: String? = null,
    @SerialName("background_image")
    val backgroundImage: String? = null
)
