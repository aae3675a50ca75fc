/*
 * Holds one file's url and name; type and extension default to empty strings when omitted.
 */
package com.renmefen.data.remote.models.live.model.responses

data class Files(
    val id: Any,
    val url: String,
    val type: String = "",
    val name: String,
    val extension: String = ""
)
