/*
 * Bridges the websocket to LiveData. connect installs the message handler before it opens the
 * socket, so early events are not missed. postValue is used because messages can arrive off the
 * main thread.
 */
package com.renmefen.renmefen.live.utils

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.renmefen.android_core.websocket.Websocket
import com.renmefen.android_core.websocket.WebsocketImpl
import com.renmefen.renmefen.live.LiveActivity
import com.renmefen.renmefen.live.models.LiveChat
import okhttp3.OkHttpClient

/**
 * The live socket of the current live (LiveActivity.liveInfo): each incoming event is parsed as a
 * LiveChat and posted to the observers; events that can't be read are dropped.
 */
class SocketLiveObserver(
    private val websocket: Websocket = WebsocketImpl(OkHttpClient())
) : LiveData<LiveChat>() {

    fun connect() {
        // Without live info, connect returns at once and no socket opens.
        val info = LiveActivity.liveInfo ?: return
        websocket.onMessage = { message ->
            try {
                // LiveData keeps only the latest posted value, so events posted faster than the
                // main thread dispatches them can collapse into one.
                postValue(Gson().fromJson(message, LiveChat::class.java))
            } catch (e: Exception) {
                // Events that are not a LiveChat are ignored
            }
        }
        // A missing token still connects, with an empty jwt parameter.
        websocket.connect("${info.liveSocketUrl}?jwt=${info.userJwt.orEmpty()}")
    }

    fun sendEvent(message: String) {
        websocket.sendEvent(message)
    }

    fun disconnect() {
        websocket.disconnect()
    }
}
