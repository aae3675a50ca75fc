package com.renmefen.data.remote.model.response.liveevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Respuesta del registro a un evento (clic en su CTA): el registro viene bajo "data".
 */
@Serializable
data class RegisterEventResponse(
    @SerialName("data")
    val registerEventDataResponse: RegisterEventDataResponse? = null
)

/**
 * Registro creado: su id y fechas de creación y actualización.
 */
@Serializable
data class RegisterEventDataResponse(
    val id: Int? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
