/*
 * Describes a message by id, text and type string, and its content, data and actions may each be
 * null.
 */
package com.renmefen.domain.models.chatai

data class AppDataTypeText(
    val id: String,
    val message: String,
    val type: String,
    val content: List<ChatApplicationMessageContent>?,
    val data: List<ChatApplicationMessageData>?,
    val actions: ActionData?
){
    companion object{
        /**
         * A type string constant for text notifications.
         */
        const val TYPE_TEXT_NOTIFICATION = "text_notification"
    }
}
