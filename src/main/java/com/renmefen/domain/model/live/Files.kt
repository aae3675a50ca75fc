/*
 * Holds a file's url and name under an id of any type.
 */
package com.renmefen.domain.model.live

data class Files(
    val id: Any,
    val url: String,
    val type: String = "",
    val name: String,
    val extension: String = ""
)
