package com.renmefen.android_core.websocket

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebsocketImpl(val client: OkHttpClient): Websocket {

    override var onMessage: ((message: String) -> Unit)? = null

    private var webSocket: WebSocket? = null

    /**
     * Guards connect so only one socket is opened until a close or failure resets it.
     */
    private val disconnected = AtomicBoolean(true)
    private var connected: Boolean = false
    private var urlSocket: String = ""
    /**
     * Limits automatic reconnection after transport failures; restored when a socket opens.
     */
    private var retries: Int = 3

    override fun connect(url: String) {
        urlSocket = url
        try {

            // Opens only if currently marked disconnected; repeated calls while open are ignored.
            if (disconnected.compareAndSet(true, false)) {

                val request = Request.Builder()
                    .url(url)
                    .build()

                webSocket = client.newWebSocket(request, socketLiveListener)

            }
        } catch (e: Exception) {
            Log.e("LIVE", "error build $e")
            connected = false
            disconnected.set(true)
        }
    }

    override fun sendEvent(message: String) {
        Log.e("LIVE", "SEND MESSAGE ${webSocket?.queueSize()}")
        if (webSocket == null) {
            return
        }
        Log.e("LIVE", "SEND MESSAGE $message")
        webSocket?.send(message)
    }

    /**
     * OkHttp calls these on its own threads, not the caller's.
     */
    private val socketLiveListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            retries = 3
            connected = true
            disconnected.set(false)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            handleMessage(text)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            if (webSocket !== this@WebsocketImpl.webSocket) return
            connected = false
            disconnected.set(true)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            if (webSocket !== this@WebsocketImpl.webSocket) return
            connected = false
            disconnected.set(true)
            // A null response means a transport failure, so it retries at once while retries
            // remain; a response means the handshake was rejected, so it stops.
            if (response == null && retries-- > 0) {
                reconnect()
            } else {
                disconnect()
            }
        }
    }

    override fun reconnect() {
        // Close is only initiated here, so the guard is reset to let connect open a new socket;
        // callbacks from the replaced socket are ignored.
        disconnect()
        disconnected.set(true)
        connect(urlSocket)
    }

    override fun disconnect() {
        Log.e("LIVE", "disconnect")
        // 1000 is the normal-closure status code.
        webSocket?.close(1000, "Done using")
    }

    /**
     * Serialises delivery so onMessage never runs concurrently.
     */
    @Synchronized
    private fun handleMessage(message: String) {
        Log.e("LIVE", "message $message")
        onMessage?.invoke(message)
    }

}
