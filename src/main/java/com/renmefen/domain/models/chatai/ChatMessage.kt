/*
 * Holds one chat message with its transport details and application content.
 */
package com.renmefen.domain.models.chatai

data class ChatMessage(val id: String, val transport: ChatTransport, val application: ChatApplication) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false
        // Only id decides equality; transport and application are ignored.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
