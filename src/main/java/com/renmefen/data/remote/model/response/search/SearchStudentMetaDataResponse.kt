/*
 * Serializable student search record; absent keys decode to zero or empty defaults, while explicit
 * JSON nulls stay null.
 */
package com.renmefen.data.remote.model.response.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchStudentMetaDataResponse(
    val id: Long? = 0L,
    val name: String? = "",
    val badge: String? = "",
    val avatar: String? = ""
)
