/*
 * Value record holding a user's numeric id, avatar string and username.
 */
package com.renmefen.domain.model.contributions

data class Author(
    val id: Int,
    val avatar: String,
    val username: String,
)
