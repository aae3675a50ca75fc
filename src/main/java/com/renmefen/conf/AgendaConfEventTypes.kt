/*
 * Pairs each agenda talk kind with its lowercase type string.
 */
package com.renmefen.conf

/**
 * The kinds of talk in a conference agenda (a talk's eventType); each gets its own tag on the card.
 */
enum class AgendaConfEventTypes(val type: String) {
    FEATURED("featured"),
    IGNITE("ignite"),
    TALK("talk"),
    PANEL("panel")
}
