/*
 * Contract for a text socket client that delivers incoming messages through onMessage.
 */
package com.renmefen.android_core.websocket

interface Websocket {

    var onMessage: ((message: String) -> Unit)?

    fun connect(url: String)

    fun sendEvent(message: String)

    fun reconnect()

    fun disconnect()
}
