/*
 * Turns a message of type T into a JSON string using Moshi's adapter for the given class.
 */
package com.renmefen.data.remote.models.chatbot.socket

import serialization.MessageSerializer
import com.squareup.moshi.Moshi

class ChatMessageSerializer<T>(
    private val moshi: Moshi,
    private val type: Class<T>
) : MessageSerializer<T> {
    override fun serialize(message: T): String =
        moshi.adapter(type).toJson(message)
}
