/*
 * Holds a sender's numeric id, avatar, badge and name fields, none nullable.
 */
package com.renmefen.domain.models.chatai

data class ChatTrpFromUserData(
    val id: Int,
    val avatar: String,
    val badge: String,
    val firstName: String,
    val lastName: String,
    val userName: String,
    val name: String
)
