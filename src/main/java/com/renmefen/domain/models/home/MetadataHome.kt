/*
 * Holds paging counters (limit, offset, total, page) plus a next string; nothing here checks their
 * ranges or that they agree.
 */
package com.renmefen.domain.models.home

data class MetadataHome(
    val limit: Int,
    val offset: Int,
    val total: Int,
    val page: Int,
    val next: String
)
