/*
 * Handshake decoding outcome: ready, an exception from a failed parse, or the raw text of any
 * other frame.
 */
package com.renmefen.data.remote.models.chatbot.socket

sealed class ConnectionResult {
    object ConnectionReady : ConnectionResult()
    class DeserializationError(val throwable: Throwable) : ConnectionResult()
    class OtherConnection(val message: String) : ConnectionResult()
}
