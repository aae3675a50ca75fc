/*
 * Parses each websocket text frame into a WebSocketInformationDto, wraps it in Success and
 * publishes it on messageFlow, while EOFException errors are republished on handleExceptionFlow.
 * Both emissions run in coroutines launched on a SupervisorJob with Dispatchers.IO, so the
 * callbacks return without suspending. Close, ping, pong, binary and unknown frames are ignored.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.Moshi
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import java.io.EOFException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import result.Result
import result.Success
import websocket.WebSocketMessageListener

class LiveMessageHandler(
    private val moshi: Moshi
) : WebSocketMessageListener {

    /**
     * There is no replay or buffer, so a result emitted with no collector is dropped; otherwise
     * emit suspends until every collector has taken it.
     */
    private val _messageFlow = MutableSharedFlow<Result<WebSocketInformationDto>>()

    val messageFlow: Flow<Result<WebSocketInformationDto>>
        get() = _messageFlow.asSharedFlow()

    private val _handleExceptionFlow = MutableSharedFlow<EOFException>()

    val handleExceptionFlow: Flow<EOFException>
        get() = _handleExceptionFlow.asSharedFlow()

    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    override fun onBinaryMessage(data: ByteArray) {
        //Not needed
    }

    override fun onClose(reason: CloseReason?) {
        // Not needed
    }

    override fun onError(e: Exception) {
        // Other exception types are dropped.
        if (e is EOFException) {
            scope.launch {
                _handleExceptionFlow.emit(e)
            }
        }
    }

    override fun onPing() {
        // Not needed
    }

    override fun onPong() {
        // Not needed
    }

    override fun onTextMessage(text: String) {
        val adapter = moshi.adapter(WebSocketInformationDto::class.java)
        // Malformed JSON throws out of this method, and a JSON null yields null data.
        val receivedDto = adapter.fromJson(text)
        val result: Result<WebSocketInformationDto> =
            Success(data = receivedDto)

        // Each message gets its own coroutine, so arrival order isn't guaranteed on messageFlow.
        scope.launch {
            _messageFlow.emit(result)
        }
    }

    override fun onUnknownFrame(frame: Frame) {
        // Not needed
    }

}
