/*
 * Describes one live entry by id, name and slugs, plus a flag for whether it is live.
 */
package com.renmefen.data.remote.models.live.model.responses

data class Live(
    val id: Int,
    val name: String,
    val live: Boolean,
    val mdsId: String,
    val slug: String,
    val courseSlug: String
)
