/*
 * Maps each live message kind to the string kept in its type property, which callers can read.
 */
package com.renmefen.domain.models.live

enum class LiveSendMessageType(val type: String) {
    MESSAGE_CHAT("message"),
    /**
     * Subtypes join a base string and a suffix with a colon, as in message:reply.
     */
    MESSAGE_REPLY("message:reply"),
    /**
     * Each delete kind adds ":delete" to its base string.
     */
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
    POLL_RESULT("poll:result"),
}
