// Part of the backend stand-in (see ../BackendServer.kt): stands in for the live chat socket server ("gossip") the
// live screen connects to. A minimal RFC 6455 text-frame websocket server on 127.0.0.1 (JDK sockets only): each
// connection joins the room of its path (/live/<id>), and every text event it sends goes to [onEvent], whose
// replies are sent to every connection of the room.
package backend

import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

internal class LiveSocket(private val onEvent: (room: String, text: String) -> List<String>) {

    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val peers = CopyOnWriteArrayList<Pair<String, Socket>>()

    val port: Int get() = server.localPort

    init {
        Thread({ while (!server.isClosed) runCatching { server.accept() }.getOrNull()?.let(::serve) }, "live-socket")
            .apply { isDaemon = true }.start()
    }

    fun close() {
        runCatching { server.close() }
        peers.forEach { runCatching { it.second.close() } }
    }

    /** Sends [text] to every connection of [room]. */
    fun broadcast(room: String, text: String) =
        peers.filter { it.first == room }.forEach { runCatching { send(it.second.getOutputStream(), 0x1, text.toByteArray()) } }

    private fun serve(socket: Socket) = Thread({
        val input = DataInputStream(socket.getInputStream())
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: return@Thread)
        val lines = head.lines()
        val room = lines.first().split(' ').getOrNull(1).orEmpty().substringBefore('?')
        val key = lines.firstOrNull { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }?.substringAfter(':')?.trim()
        val out = socket.getOutputStream()
        // Only the key is checked, while RFC 6455 also has the server refuse a handshake whose
        // method, Upgrade, Connection or Sec-WebSocket-Version is wrong.
        if (key == null) {
            out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".toByteArray()); socket.close(); return@Thread
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        synchronized(out) {
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            out.flush()
        }
        val peer = room to socket
        peers.add(peer)
        try {
            while (true) {
                val b0 = input.readUnsignedByte()
                val b1 = input.readUnsignedByte()
                var len = (b1 and 0x7f).toLong()
                if (len == 126L) len = input.readUnsignedShort().toLong() else if (len == 127L) len = input.readLong()
                // Unmasked client frames are accepted, while RFC 6455 has the server close the
                // connection on one.
                val mask = if (b1 and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
                val payload = ByteArray(len.toInt()).also { input.readFully(it) }
                mask?.let { m -> for (i in payload.indices) payload[i] = (payload[i].toInt() xor m[i % 4].toInt()).toByte() }
                // FIN is not read and continuation frames (opcode 0) are dropped, so a fragmented
                // message reaches onEvent only as its first frame, while RFC 6455 joins the
                // fragments.
                when (b0 and 0x0f) {
                    0x1 -> onEvent(room, String(payload)).forEach { broadcast(room, it) }
                    0x8 -> { runCatching { send(out, 0x8, payload) }; break }
                    0x9 -> send(out, 0xA, payload)
                }
            }
        } catch (e: Exception) {
            // The client went away
        } finally {
            peers.remove(peer)
            runCatching { socket.close() }
        }
    }, "live-socket-peer").apply { isDaemon = true }.start()

    private fun send(out: OutputStream, opcode: Int, data: ByteArray) = synchronized(out) {
        out.write(0x80 or opcode)
        when {
            data.size < 126 -> out.write(data.size)
            data.size < 65536 -> { out.write(126); out.write(data.size shr 8); out.write(data.size and 0xff) }
            else -> { out.write(127); for (i in 7 downTo 0) out.write(((data.size.toLong() shr (8 * i)) and 0xff).toInt()) }
        }
        out.write(data)
        out.flush()
    }
}
