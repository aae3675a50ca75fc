/*
 * Holds an author's id, username and avatar; its defaults allow building an empty author.
 */
package com.renmefen.renmefen.Player

data class AuthorContribution(
    val id: Int = 0,
    val username: String = "",
    val avatar: String = ""
)
