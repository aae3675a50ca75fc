/*
 * Holds a link's id, url and title; id is typed Any.
 */
package com.renmefen.data.remote.models.live.model.responses

data class Links(
    val id: Any,
    val url: String,
    val title: String
)
