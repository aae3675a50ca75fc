/*
 * A chat envelope with a type string and optional ChatTrpFromUserData.
 */
package com.renmefen.domain.models.chatai

data class ChatFromUser(
    val type: String,
    val data: ChatTrpFromUserData?
){
    companion object{
        const val TYPE_BOT = "bot"
        const val TYPE_USER = "user"
    }
}
