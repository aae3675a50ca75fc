/*
 * Keeps one live websocket session open and sends chat, like and poll-vote payloads over it.
 * connect derives a session key from the connection, registers it in SessionManager through a
 * SocketConnector, and records it in sessionId and currentConnection. Every send method builds a
 * MessageSender for that stored key, so connect must run before sending. Incoming messages come
 * from the shared LiveMessageHandler and reach callers through getMessage. Its exception flow
 * triggers disconnect and then reconnect with the last stored connection.
 */
package com.renmefen.data.remote.models.live

import com.renmefen.data.remote.mappers.toWebSocketInformation
import com.renmefen.data.remote.models.live.model.responses.TypeMessageLive
import com.renmefen.domain.models.live.WebSocketInformation
import com.renmefen.domain.models.live.WebSocketSendData
import com.renmefen.domain.models.live.WebSocketSendLikeData
import com.renmefen.domain.models.live.WebSocketSendLikeMessage
import com.renmefen.domain.models.live.WebSocketSendMessage
import com.renmefen.domain.models.live.WebSocketSendPollVoteData
import com.renmefen.domain.models.live.WebSocketSendPollVoteMessage
import com.squareup.moshi.Moshi
import io.ktor.websocket.CloseReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livesocket.ReplaceCurrentLpsBlock
import livesocket.SocketConnector
import messaging.MessageSender
import network.NetworkClient
import results.Result
import results.Success
import session.SessionManager
import sockets.closeSocket
import strings.beforeDelimiter
import strings.hasText
import java.util.Date

class LiveWebSocketManager(
    private val ktorClient: NetworkClient,
    private val sessionManager: SessionManager,
    private val liveMessageHandler: LiveMessageHandler,
    val moshi: Moshi
) {
    /**
     * SupervisorJob keeps one failed child, such as a connect attempt, from cancelling the scope
     * and with it the error observer.
     */
    private val socketScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Key into sessionManager.sessions, written by connect and read by disconnect and by every
     * send.
     */
    private var sessionId: String = ""
    /**
     * Last connection for which connect started a session; reconnect replays it.
     */
    private var currentConnection: ReplaceCurrentLpsBlock = ReplaceCurrentLpsBlock()

    init {
        // Started at construction so errors are handled for the whole life of socketScope.
        observeErrors()
    }

    private fun observeErrors() {
        // For each exception, disconnect finishes before reconnect is called.
        liveMessageHandler.handleExceptionFlow.onEach {
            disconnect()
            reconnect()
        }.launchIn(socketScope)
    }

    private suspend fun reconnect() {
        // Launches and returns at once, so the caller does not wait for the new connection.
        socketScope.launch {
            connect(currentConnection)
        }
    }

    suspend fun connect(connection: ReplaceCurrentLpsBlock) {
        // Runs in a launched coroutine, so sessionId may still hold its old value when connect
        // returns.
        socketScope.launch {
            // The key is the prefix joined with what beforeDelimiter returns for the endpoint and
            // "?jwt".
            sessionId =
                connection.prefix + connection.endpoint.beforeDelimiter(
                    "?jwt"
                )
            // If a session already exists under this key, nothing starts and currentConnection
            // keeps its old value.
            if (sessionManager.sessions[sessionId] == null) {
                currentConnection = connection
                // Each start gets a new LiveConnectionHandler but the same liveMessageHandler, so
                // getMessage and the exception flow carry on across reconnects.
                val messageConnectionHandler = SocketConnector(
                    connectionHandler = LiveConnectionHandler(),
                    messageHandler = liveMessageHandler,
                    manageSession = sessionManager
                )
                messageConnectionHandler.start(
                    sessionId,
                    ktorClient,
                    connection
                )
            }
        }
    }

    suspend fun disconnect() {
        sessionManager.releaseSession(sessionId)
        sessionManager.getSession(sessionId)?.let {
            val reason = CloseReason(CloseReason.Codes.NORMAL, "Closed by client")
            closeSocket(it, reason)
        }
    }

    /**
     * Every message becomes a Success; when its data is null the result holds null, and no other
     * Result type is emitted here.
     */
    fun getMessage(): Flow<Result<WebSocketInformation?>> {
        return liveMessageHandler.messageFlow.map {
            Success(it.data?.toWebSocketInformation())
        }
    }

    suspend fun sendMessage(message: String) {
        // Intentionally a no-op.
    }

    suspend fun sendLikeMessage(
        userId: Int,
        parentId: String,
        message: String,
        likeAmount: Int,
        type: String,
        jwt: String
    ) {
        // QUESTION when hasText finds "?" with the false flag; otherwise MESSAGE_CHAT.
        val typeMessage = if (message.hasText("?", false)) {
            TypeMessageLive.QUESTION.type
        } else {
            TypeMessageLive.MESSAGE_CHAT.type
        }

        // The inner type is always "like", while the outer message type comes from the caller.
        val data = WebSocketSendLikeData(
            date = Date().toString(),
            userId = userId,
            publicationParentId = parentId,
            superlike = "",
            typeMessage = typeMessage,
            type = "like"
        )

        // Shadows the message parameter from here on.
        val message = WebSocketSendLikeMessage(
            type = type,
            data = data,
            userJWT = jwt
        )

        // A new sender and serializer are built on each call, bound to whatever sessionId holds at
        // that moment.
        MessageSender(
            manageSession = sessionManager,
            sessionId = sessionId,
            messageSerializer = LiveMessageSerializer<WebSocketSendLikeMessage>(
                moshi,
                WebSocketSendLikeMessage::class.java
            ),
            null
        ).send(
            message = message
        )
    }

    suspend fun sendPollVote(
        parentId: String,
        optionId: Int,
        jwt: String
    ) {
        val data = WebSocketSendPollVoteData(
            optionId = optionId,
            publicationParentId = parentId,
        )

        // The type is always POLL_VOTE, whatever the caller passes.
        val message = WebSocketSendPollVoteMessage(
            type = TypeMessageLive.POLL_VOTE.type,
            data = data,
            userJWT = jwt
        )

        MessageSender(
            manageSession = sessionManager,
            sessionId = sessionId,
            messageSerializer = LiveMessageSerializer<WebSocketSendPollVoteMessage>(
                moshi,
                WebSocketSendPollVoteMessage::class.java
            ),
            null
        ).send(
            message = message
        )
    }

    suspend fun sendMessageLive(message: String, jwt: String?) {
        val data = WebSocketSendData(
            null,
            false,
            text = message,
            date = Date().toString()
        )

        // A null jwt is passed through unchanged.
        val message = WebSocketSendMessage(
            TypeMessageLive.MESSAGE_CHAT.type,
            data,
            null,
            jwt
        )

        MessageSender(
            manageSession = sessionManager,
            sessionId = sessionId,
            messageSerializer = LiveMessageSerializer<WebSocketSendMessage>(
                moshi,
                WebSocketSendMessage::class.java
            ),
            null
        ).send(
            message = message
        )
    }
}
