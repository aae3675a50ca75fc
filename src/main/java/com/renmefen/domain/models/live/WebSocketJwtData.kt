/*
 * Holds nullable user_role and user_id values, keeping their snake_case names.
 */
package com.renmefen.domain.models.live

data class WebSocketJwtData(
    val user_role: String?,
    val user_id: String?
)
