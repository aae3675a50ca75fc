/*
 * Maps each live event kind to the type string it carries; removals and poll follow-ups append a
 * colon suffix to a base type.
 */
package com.renmefen.domain.model.live

enum class TypeMessageLive(val type: String) {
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
