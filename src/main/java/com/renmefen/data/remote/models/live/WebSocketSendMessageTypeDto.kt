/*
 * Maps each outgoing message kind to the string held in type, for the wire; sub-actions append a
 * colon and the action to a base string, as in poll:vote.
 */
package com.renmefen.data.remote.models.live

enum class WebSocketSendMessageTypeDto(val type: String) {
    MESSAGE_CHAT("message"),
    MESSAGE_REPLY("message:reply"),
    MESSAGE_CHAT_DELETE("message:delete"),

    LINK("link"),
    LINK_DELETE("link:delete"),

    FILE("file"),
    FILE_DELETE("file:delete"),

    GOD_MESSAGE("godmessage"),
    GOD_MESSAGE_DELETE("godmessage:delete"),

    QUESTION("question"),

    REACTION("reaction"),
    REACTION_DELETE("reaction:delete"),

    POLL("poll"),
    POLL_VOTE("poll:vote"),
    POLL_RESULT("poll:result")
}
