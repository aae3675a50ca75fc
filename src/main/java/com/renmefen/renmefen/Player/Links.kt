/*
 * Plain value holder for a link's identifier, url and title.
 */
package com.renmefen.renmefen.Player

data class Links(
    val id: Any,
    val url: String,
    val title: String
)
