/*
 * Typed message data whose payload is one AppDataData variant.
 */
package com.renmefen.domain.models.chatai

data class ChatApplicationMessageData(
    val id: String,
    val type: String,
    val data: AppDataData
){
    companion object{
        /**
         * Type strings named after the two AppDataData variants.
         */
        const val TYPE_NAVIGATION = "navigation"
        const val TYPE_TEXT = "text"
    }
}
