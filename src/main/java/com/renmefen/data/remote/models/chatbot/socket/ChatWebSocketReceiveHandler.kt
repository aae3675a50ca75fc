/*
 * Receives chat socket frames and treats each text frame as a connection handshake until one
 * reports readiness, then decodes every later frame as a chat message. handleChatMessage reads
 * transport.type to send history frames and all other frames to separate parsers. Each parser
 * publishes Success or Failure into its own state flow and can save the raw JSON under its
 * timestamp. Socket errors become a true emission on a shared flow. Frames from onTextMessage run
 * on a one-thread IO scope, so only one coroutine at a time touches the readiness flag and the
 * flows.
 */
package com.renmefen.data.remote.models.chatbot.socket

import listener.ReplaceCurrentLpsBlock
import android.util.Log
import com.renmefen.data.local.cache.chatai.ChatAiMessageEntity
import com.renmefen.data.local.cache.chatai.LocalChatAiDataSource
import com.renmefen.data.remote.models.chatbot.model.request.ChatMessageDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatMessageHistoryDto
import com.renmefen.data.remote.models.chatbot.model.request.TransportTypeMessageDto
import com.squareup.moshi.Moshi
import state.ChatMessageIdle
import state.Failure
import state.Result
import state.Success
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ChatWebSocketReceiveHandler(
    @param:ChatAiMoshi private val moshi: Moshi,
    private val localChatAiDataSource: LocalChatAiDataSource,
) : ReplaceCurrentLpsBlock {
    /**
     * Public and mutable; it is read for each text frame to choose between the handshake path and
     * the chat-message path.
     */
    var connectionReadyReceived = false
    /**
     * Starts as ChatMessageIdle, so collectors get a neutral value before any frame arrives.
     */
    private val _currentMessage = MutableStateFlow<Result<ChatMessageDto>>(ChatMessageIdle())
    private val _historyMessage = MutableStateFlow<Result<ChatMessageHistoryDto>>(ChatMessageIdle())
    /**
     * With no replay and no buffer, an error emitted while nobody collects is lost.
     */
    private val _handleExceptionFlow = MutableSharedFlow<Boolean>()
    /**
     * SupervisorJob keeps one failed frame from cancelling the scope, and limitedParallelism(1)
     * runs frame coroutines one at a time.
     */
    private val webSocketScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    private fun handleConnectionMessage(text: String) {
        // Only a decoded {"ready": true} sets the flag; any other outcome is logged and the
        // handler stays in handshake mode.
        when (text.toConnectionResult(moshi)) {
            is ConnectionResult.ConnectionReady -> connectionReadyReceived = true
            is ConnectionResult.DeserializationError, is ConnectionResult.OtherConnection ->
                Log.d(
                    ChatWebSocketReceiveHandler::class.java.name,
                    "ConnectionResult failed"
                )
        }
    }

    private fun processHistoryMessage(text: String, shouldSaveMessage: Boolean) {
        val historyResult = text.parseTextMessage<ChatMessageHistoryDto>(moshi)
        val history = historyResult.success
        _historyMessage.value = if (history != null) {
            // When false, the parsed history is still published but nothing is written locally.
            if (shouldSaveMessage) {
                // Messages without a timestamp are stored under 1
                localChatAiDataSource.saveChatMessage(
                    ChatAiMessageEntity(history.transport.timestamp ?: 1L, text)
                )
            }
            Success(history)
        } else {
            // If fromJson returned null without throwing, error is null, so Failure gets an empty
            // message.
            Failure(historyResult.error?.message ?: "")
        }
        Log.d(ChatWebSocketReceiveHandler::class.java.name, "processHistoryMessage: $text")
    }

    private fun processRegularMessage(text: String, shouldSaveMessage: Boolean) {
        val messageResult = text.parseTextMessage<ChatMessageDto>(moshi)
        val message = messageResult.success
        _currentMessage.value = if (message != null) {
            if (shouldSaveMessage) {
                // Messages without a timestamp are stored under 1
                localChatAiDataSource.saveChatMessage(
                    ChatAiMessageEntity(message.transport.timestamp ?: 1L, text)
                )
            }
            Success(message)
        } else {
            Failure(messageResult.error?.message ?: "")
        }
        Log.d(ChatWebSocketReceiveHandler::class.java.name, "processRegularMessage: $text")
    }

    fun handleChatMessage(text: String, shouldSaveMessage: Boolean = true) {
        // This parse only serves to read transport.type. {"transport":{"type":"history"}} goes to
        // the history path, while any other type, a missing transport or malformed JSON goes to
        // the regular path, where malformed text becomes a Failure.
        val messageResult = text.parseTextMessage<TransportTypeMessageDto>(moshi)
        val isHistoryMessage = messageResult.success?.transport?.type == "history"

        if (isHistoryMessage) {
            processHistoryMessage(text, shouldSaveMessage)
        } else {
            processRegularMessage(text, shouldSaveMessage)
        }
    }

    fun getCurrentMessage(): Flow<Result<ChatMessageDto>> = _currentMessage.asStateFlow()

    fun getHistoryMessage(): Flow<Result<ChatMessageHistoryDto>> = _historyMessage.asStateFlow()

    fun getHandleExceptionFlow(): Flow<Boolean> = _handleExceptionFlow.asSharedFlow()

    /**
     * Ping, pong, close, binary and unknown frames are ignored, so only text frames and errors
     * reach the flows.
     */
    override fun onPing() {}
    override fun onPong() {}
    override fun onClose(reason: CloseReason?) {}
    override fun onBinaryMessage(data: ByteArray) {}
    override fun onError(e: Exception) {
        // emit suspends and onError does not, so the emission is launched in the socket scope.
        webSocketScope.launch {
            _handleExceptionFlow.emit(true)
        }
    }

    /**
     * Each frame is handled in its own coroutine on IO. Coroutines run one at a time, in the
     * order the frames arrive.
     */
    override fun onTextMessage(text: String) {
        webSocketScope.launch {
            // Until the server reports readiness, incoming text is a connection handshake
            if (connectionReadyReceived) {
                // Uses the default, so every chat frame after the handshake is saved when it
                // parses.
                handleChatMessage(text)
            } else {
                handleConnectionMessage(text)
            }
        }
    }

    override fun onUnknownFrame(frame: Frame) {}
}
