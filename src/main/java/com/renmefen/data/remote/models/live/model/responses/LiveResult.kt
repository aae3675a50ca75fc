/*
 * Count is required and unchecked against results, which defaults empty.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LiveResult(
    val count: Int,
    val results: List<Live> = listOf()
)
