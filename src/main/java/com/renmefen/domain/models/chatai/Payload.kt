package com.renmefen.domain.models.chatai

/**
 * Datos extra de una acción del chat: el código del ejercicio que abre el IDE de programación.
 */
data class Payload(
    val programmingIdeCode: String
)
