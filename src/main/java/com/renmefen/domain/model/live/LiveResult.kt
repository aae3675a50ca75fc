/*
 * Holds a total count alongside a list of Live items, empty by default.
 */
package com.renmefen.domain.model.live

data class LiveResult(
    val count: Int,
    val results: List<Live> = listOf()
)
