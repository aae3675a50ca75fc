/*
 * Pairs an ok status string with a LiveTokenDto token; neither is nullable.
 */
package com.renmefen.data.remote.models.live

data class LiveInfoDto(
    val ok: String,
    val token: LiveTokenDto
)
