/*
 * Holds an Int id, a name, a live flag, mdsId and two slugs.
 */
package com.renmefen.domain.model.live

data class Live(
    val id: Int,
    val name: String,
    val live: Boolean,
    val mdsId: String,
    val slug: String,
    val courseSlug: String
)
