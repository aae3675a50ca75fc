/*
 * Turns raw frame text into result wrappers with Moshi and never throws. parseTextMessage returns
 * either the decoded value or the caught exception, and toConnectionResult maps a handshake frame
 * onto ConnectionResult.
 */
@file:JvmName("ConnectionResultKt")

package com.renmefen.data.remote.models.chatbot.socket

import android.util.Log
import com.squareup.moshi.Moshi

/**
 * inline is required for reified T, which makes T::class.java available at runtime.
 */
internal inline fun <reified T> String.parseTextMessage(moshi: Moshi): MessageResult<T> {
    return try {
        // A JSON null literal decodes to null here, which gives a MessageResult with both fields
        // null.
        val message = moshi.adapter(T::class.java).fromJson(this)
        MessageResult(success = message)
    } catch (e: Exception) {
        Log.e("ChatWebSocketManager", "parseTextMessage: $this", e)
        MessageResult(error = e)
    }
}

internal fun String.toConnectionResult(moshi: Moshi): ConnectionResult =
    try {
        moshi.adapter(ConnectionMessage::class.java)
            .fromJson(this)?.let {
                // {"ready":false} and a bare null both give OtherConnection with the raw text,
                // while malformed JSON gives DeserializationError.
                if (it.ready) ConnectionResult.ConnectionReady else ConnectionResult.OtherConnection(
                    this
                )
            } ?: ConnectionResult.OtherConnection(this)
    } catch (e: Exception) {
        ConnectionResult.DeserializationError(e)
    }
