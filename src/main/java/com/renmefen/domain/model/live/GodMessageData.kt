package com.renmefen.domain.model.live

/**
 * Contenido del mensaje fijado por los moderadores de una clase en vivo.
 */
data class GodMessageData(
    val message: String
)
