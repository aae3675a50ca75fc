/*
 * Holds a link's url and title under an id of any type.
 */
package com.renmefen.domain.model.live

data class Links(
    val id: Any,
    val url: String,
    val title: String
)
