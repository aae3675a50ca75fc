/*
 * Plain value holder for a file's identifier, url, name, type and extension.
 */
package com.renmefen.renmefen.Player

data class Files(
    val id: Any,
    val url: String,
    val type: String = "",
    val name: String,
    val extension: String = ""
)
