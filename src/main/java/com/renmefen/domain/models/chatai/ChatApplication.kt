/*
 * Pairs a type string with an optional AppDataTypeText and an optional ChatMessage history list.
 */
package com.renmefen.domain.models.chatai

data class ChatApplication(
    val type: String,
    val data: AppDataTypeText?,
    val dataHistory: List<ChatMessage>?
){
    companion object{
        /**
         * Type strings for this model, and nothing here ties a type to which payload field is set.
         */
        const val TYPE_BUBBLE = "bubble"
        const val TYPE_HISTORY = "history"
        const val TYPE_PLATFORM_EVENT = "platform_event"
        const val TYPE_BATCH = "message_batch"
    }
}
