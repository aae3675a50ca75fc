/*
 * Chat action with its display fields and ids; command, payload and status are optional.
 */
package com.renmefen.domain.models.chatai

data class ChatTypeAction(
    val cta: String,
    val style: String,
    val message: String,
    val actionId: String,
    val commandId: String?,
    val payload: Payload?,
    val status: String?
) {
    /**
     * Known status and action id strings.
     */
    companion object {
        const val STATUS_INIT = "init"
        const val STATUS_SUCCESS = "success"
        const val ACTION_MY_LEARNING = "show_learning_path"
    }
}
