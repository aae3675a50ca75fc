/*
 * One typed content entry of a message, with a ContentData payload and a plain string type.
 */
package com.renmefen.domain.models.chatai

data class ChatApplicationMessageContent(
    val id: String,
    val type: String,
    val data: ContentData
){
    companion object{
        /**
         * Values for the type field, covering text, actions, lists, list items, courses and
         * materials.
         */
        const val TYPE_TEXT = "text"
        const val TYPE_ACTIONS = "actions"
        const val TYPE_LIST = "list"
        const val TYPE_LIST_ITEM = "list-item"
        const val TYPE_COURSE = "course"
        const val TYPE_MATERIAL = "material"
    }
}
