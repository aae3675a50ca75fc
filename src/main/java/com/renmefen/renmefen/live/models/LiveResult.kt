package com.renmefen.renmefen.live.models

/**
 * results may be null or default to empty; count is stored separately from it.
 */
data class LiveResult(val count: Int, val results: List<Live>? = emptyList())
