/*
 * Keeps one chat WebSocket session, registered under PATH, and uses it to send text messages,
 * commands and history requests and to expose the incoming chat as domain messages. connect opens
 * the socket through WebSocketConnector only when sessionManager has no session for PATH. Each
 * request builds a fresh WebSocketSender with a serializer for its request class. Texts sent while
 * no session is active go into pendingMessages. A single guarded reconnect coroutine, also started
 * by every error the receive handler reports, polls for an active session and resends the queued
 * texts.
 */
package com.renmefen.data.remote.models.chatbot.socket

import client.WebSocketClient
import com.renmefen.data.local.cache.chatai.LocalChatAiDataSource
import com.renmefen.data.remote.mappers.toDomain
import com.renmefen.data.remote.models.chatbot.model.request.ChatMessageDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatMessageHistoryDto
import com.renmefen.data.remote.models.chatbot.model.request.RequestAppData
import com.renmefen.data.remote.models.chatbot.model.request.RequestApplicationLayer
import com.renmefen.data.remote.models.chatbot.model.request.RequestHistory
import com.renmefen.data.remote.models.chatbot.model.request.RequestMessage
import com.renmefen.data.remote.models.chatbot.model.request.RequestTransport
import com.renmefen.data.remote.models.chatbot.model.request.RequestTransportLayer
import com.renmefen.data.remote.models.chatbot.model.request.RequestTrpData
import com.renmefen.data.remote.models.chatbot.model.request.ShortcutDto
import com.renmefen.domain.models.chatai.ChatMessage
import com.squareup.moshi.Moshi
import connection.ConnectionData
import connection.WebSocketConnector
import io.ktor.websocket.CloseReason
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import sender.WebSocketSender
import session.SessionManager
import state.Result
import state.Success
import websocket.close

/**
 * Depends on chatWebSocketReceiveHandler for both incoming flows and error signals, and on
 * sessionManager as the shared registry keyed by PATH.
 */
class ChatWebSocketManager(
    private val ktorClient: WebSocketClient,
    private val sessionManager: SessionManager,
    private val chatWebSocketReceiveHandler: ChatWebSocketReceiveHandler,
    private val localChatAiDataSource: LocalChatAiDataSource,
    private val moshi: Moshi
) {

    /**
     * SupervisorJob keeps one failed child, such as a reconnect attempt, from cancelling the error
     * observer or other launched work.
     */
    private val webSocketScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var currentMessageNotSent: String = ""
    /**
     * Written by sendMessage callers and drained by the reconnect coroutine on an IO thread, so a
     * concurrent queue is used.
     */
    private val pendingMessages = ConcurrentLinkedQueue<String>()
    /**
     * Only read and replaced inside the synchronized block in reconnect.
     */
    private var reconnectJob: Job? = null

    init {
        // Initializers and init blocks run in declaration order, so this runs before history and
        // message exist; observeErrors uses only the handler and webSocketScope, which are already
        // set.
        observeErrors()
    }

    /**
     * A null payload passes through as a null ChatMessage instead of being dropped.
     */
    private val history: Flow<ChatMessage?> = chatWebSocketReceiveHandler.historyMessage.map {
        (it.data as ChatMessageHistoryDto?)?.toDomain()
    }

    private val message: Flow<ChatMessage?> = chatWebSocketReceiveHandler.currentMessage.map {
        (it.data as ChatMessageDto?)?.toDomain()
    }

    /**
     * The type parameter is used only for the class token given to ChatMessageSerializer.
     */
    private fun <T> createWebSocketSender(c: Class<T>): WebSocketSender {
        return WebSocketSender(
            sessionManager = sessionManager,
            path = PATH,
            messageSerializer = ChatMessageSerializer(moshi = moshi, c),
            connectionHandler = ChatConnectionHandler(this)

        )
    }

    /**
     * Each error emission calls reconnect with shouldRetryMessage false; while a reconnect is
     * already running, these calls return at once.
     */
    private fun observeErrors() {
        chatWebSocketReceiveHandler
            .handleExceptionFlow
            .onEach { reconnect() }
            .launchIn(webSocketScope)
    }


    private suspend fun sendHistoryRequest(
        sender: WebSocketSender,
        startSeq: Long?,
        endSeq: Long?,
        limit: Int
    ) {
        val message = RequestHistory(
            transport = RequestTransport(
                trpData = RequestTrpData(
                    startSeq = startSeq,
                    endSeq = endSeq,
                    maxSize = limit
                )
            )
        )
        sender.send(message)
        // The caller stays suspended for as long as this collection runs, and every null history
        // item replays the local cache again.
        history.collect { result ->
            if (result == null) {
                fetchCacheMessage()
            }
        }
    }


    suspend fun connect(connection: ConnectionData) {
        // The connection is opened in a new coroutine, so connect returns before the socket is up.
        webSocketScope.launch {
            // An existing session for PATH makes this a no-op, which keeps a second socket from
            // being opened on the same path.
            sessionManager.sessions[PATH] ?: run {
                WebSocketConnector(
                    webSocketConnectionHandler = ChatConnectionHandler(this@ChatWebSocketManager),
                    sessionHandler = chatWebSocketReceiveHandler,
                    sessionManager = sessionManager
                ).connect(
                    wsPath = PATH,
                    wsClient = ktorClient,
                    connectionData = ConnectionData(
                        reconnectionAttempts = 3,
                        HOST,
                        PATH
                    )
                )
            }
        }
    }

    suspend fun disconnect() {
        sessionManager.disconnect(PATH)
        // close runs only if getSession still returns a session after the manager's disconnect.
        sessionManager.getSession(PATH)?.close(
                CloseReason(CloseReason.Codes.NORMAL, "Closed by client")
            )
        chatWebSocketReceiveHandler.setConnectionReadyReceived(false)
    }

    /**
     * Each cached message is fed back through handleChatMessage with backPaginate false, so it
     * reaches subscribers through the same flows as live traffic.
     */
    fun fetchCacheMessage(): Job =
        webSocketScope.launch {
            localChatAiDataSource.getAllChatMessages().forEach {
                chatWebSocketReceiveHandler.handleChatMessage(
                    incomingText = it.message,
                    backPaginate = false
                )
            }
        }

    /**
     * Every value, nulls included, is wrapped in Success; nothing on this path emits a failure
     * result.
     */
    fun getMessage(): Flow<Result<ChatMessage?>> =
        merge(
            history.map { Success(it) },
            message.map { Success(it) }
        )

    fun reconnect(
        shouldRetryMessage: Boolean = false
    ) {
        synchronized(this) {
        // A call made while a reconnect is running returns even with shouldRetryMessage true; its
        // queued text is still picked up, because the running loop checks
        // pendingMessages.isNotEmpty.
        if (reconnectJob?.isActive == true) return
        reconnectJob = webSocketScope.launch {
            val maxReconnectionAttempts = 3
            val retryDelay = 2000L
            // connect skips when a session is registered for PATH, so the old one is torn down
            // first.
            disconnect()
            // Returns before the socket is ready, which is why the loop below polls with delays.
            connect(
                connection = ConnectionData(
                    reconnectionAttempts = maxReconnectionAttempts,
                    HOST,
                    PATH
                )
            )
            // Resend the pending message as soon as the session is active again
            repeat(maxReconnectionAttempts) {
                // When shouldRetryMessage is false and nothing is queued the loop only waits, so
                // the coroutine lasts about 3 × 2000 ms = 6 s and sends nothing.
                if (shouldRetryMessage || pendingMessages.isNotEmpty()) {
                    if (sessionManager.getSession(PATH)?.isActive == true)
                     {
                         // Drains only the texts queued when the loop began: with 2 queued, it
                         // polls twice, and a text added meanwhile waits for the next reconnect.
                         // If the session drops again, sendMessage re-queues the text, and its
                         // reconnect call returns because this job is still active.
                         repeat(pendingMessages.size) {
                             pendingMessages.poll()?.let { pending -> sendMessage(pending) }
                         }
                         // Leaves the whole coroutine, so the queued texts are resent at most once
                         // per reconnect call.
                         return@launch
                     }
                }
                // With 3 attempts, the session is checked at about 0 s, 2 s and 4 s before the job
                // gives up.
                delay(retryDelay)
            }
        }
        }
    }

    /**
     * limit is sent as maxSize, 35 when not given; null bounds are passed through unchanged.
     */
    suspend fun requestChatHistory(
        startSeq: Long?,
        endSeq: Long?,
        limit: Int = 35
    ) {
        val sender = createWebSocketSender(RequestHistory::class.java)
        sendHistoryRequest(
            sender,
            startSeq,
            endSeq,
            limit
        )
    }

    /**
     * Sent without checking for an active session and without queueing, unlike sendMessage.
     */
    suspend fun sendCommand(commandId: String, actionId: String, messageTs: Long) {
        val message = RequestMessage(
            transport = RequestTransportLayer(
                type = "message"
            ),
            application = RequestApplicationLayer(
                type = "command",
                data = RequestAppData(
                    text = null,
                    commandId = commandId,
                    actionId = actionId,
                    messageTs = messageTs
                )
            )
        )
        val sender = createWebSocketSender(RequestMessage::class.java)
        sender.send(messageData = message)
    }

    suspend fun sendMessage(message: String) {
        // The latest text passed in is kept here; unsent texts are queued below for the reconnect.
        currentMessageNotSent = message
        val requestMessage = RequestMessage(
            transport = RequestTransportLayer(
                type = "message"
            ),
            application = RequestApplicationLayer(
                type = "text",
                data = RequestAppData(
                    text = message
                )
            )
        )

        val session = sessionManager.getSession(PATH)
        // A missing session and an inactive one both fall through to the queue.
        if (session?.isActive == true) {
            val sender = createWebSocketSender(RequestMessage::class.java)
            sender.send(messageData = requestMessage)
            return
        }

        // With no active session the text is not sent here; the reconnect coroutine polls for an
        // active session and resends the queued texts.
        pendingMessages.add(message)
        reconnect(shouldRetryMessage = true)
    }

    /**
     * A new list of seven fixed commands with their Spanish descriptions is built on every call.
     */
    fun shortcuts(): List<ShortcutDto> = listOf(
        ShortcutDto(
            "/comenzar",
            "Descubre lo que puedes hacer con Ada"
        ),
        ShortcutDto(
            "/asesoria-profesional",
            "Optimiza tu perfil profesional creando un resumen"
        ),
        ShortcutDto(
            "/english-training",
            "Practica y mejora tus habilidades de inglés"
        ),
        ShortcutDto(
            "/english-test",
            "Determina cuál es tu nivel de inglés según MCER"
        ),
        ShortcutDto(
            "/modo-yoda",
            "Como Yoda hablar debes"
        ),
        ShortcutDto(
            "/atajos",
            "Muestra todos los Atajos existentes"
        ),
        ShortcutDto(
            "/salir",
            "Usa este comando para salir de un Atajo"
        )
    )

    companion object {

        const val HOST = "mobile.learning-app.example"
        // Used both as the socket path and as the key for every sessionManager lookup in this
        // class.
        const val PATH = "/rooms/v1/websockets/personal/"
    }

}
