/*
 * Reacts to socket connection errors. An unknown host on attempt 1 makes the manager load cached
 * messages. Any other error on attempt 0 launches a forced reconnect. Success and max-attempts
 * callbacks do nothing.
 */
package com.renmefen.data.remote.models.chatbot.socket

import connection.ConnectionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class ChatConnectionHandler(private val manager: ChatWebSocketManager) :
    ConnectionListener {
    /**
     * SupervisorJob keeps one failed reconnect coroutine from cancelling the scope for later
     * launches.
     */
    private val chatConnectionScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onConnectionSuccess() {
    }

    override fun onConnectionError(e: Exception, attemptNumber: Int) {
        when (e) {
            is UnknownHostException -> {
                if (attemptNumber == 1) {
                    manager.fetchCacheMessage()
                }
            }

            else -> {
                if (attemptNumber == 0) {
                    chatConnectionScope.launch {
                        manager.reconnect(force = true)
                    }
                }
            }
        }
    }

    override fun onMaxAttemptsReached() {
    }
}
