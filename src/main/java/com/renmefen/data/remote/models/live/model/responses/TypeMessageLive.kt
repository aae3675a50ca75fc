/*
 * Maps each live event kind to a string tag; variants add a colon suffix, as poll:vote.
 */
package com.renmefen.data.remote.models.live.model.responses

/**
 * Constant names differ from the tags, so match strings against type.
 */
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
    POLL_RESULT("poll:result"),
    POLL_DELETE("poll:delete")
}
