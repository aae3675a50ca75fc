// Part of the backend stand-in (see ../BackendServer.kt): the paths of the app's live screens (live classes and
// their chat socket, conference agenda and tickets, challenges, yearly stats, Renmefen Day, error reports), seeded
// from stubs/backend/live.json.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Instant
import java.util.UUID

internal class LiveSeedChat(val username: String, val name: String, val message: String)
internal class LiveSeedItem(val id: String, val message: String, val url: String)
internal class LiveSeedOption(val optionId: Int, val optionText: String)
internal class LiveSeedPoll(val id: String, val title: String, val options: List<LiveSeedOption>)
internal class LiveSeed(
    val id: Int, val name: String, val live: Boolean, val mds_id: String, val slug: String, val course_slug: String,
    val private: Boolean, val god_message: String?, val files: List<LiveSeedItem>?, val links: List<LiveSeedItem>?,
    val polls: List<LiveSeedPoll>?, val chat: List<LiveSeedChat>?
)
internal class LiveSeedData(val lives: List<LiveSeed>?)

/** A live's room: what its socket has carried, newest chat message first. */
internal class LiveRoom(val seed: LiveSeed) {
    var onAir = seed.live
    val chat = mutableListOf<Map<String, Any?>>()
    /** Poll id -> (user id -> option id). */
    val votes = mutableMapOf<String, MutableMap<Int, Int>>()
    /** Message id -> users who reacted. */
    val likes = mutableMapOf<String, MutableSet<Int>>()
}

internal class LiveState(seed: LiveSeedData) {
    val rooms = seed.lives.orEmpty().map { LiveRoom(it) }
    /** Socket JWT -> (user id, live id). */
    val jwts = mutableMapOf<String, Pair<Int, Int>>()
    var socket: LiveSocket? = null
    /** Broken-class reports (POST v1/error-report), oldest first. */
    val errorReports = mutableListOf<Map<String, Any?>>()
}

private val liveGson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

internal fun BackendServer.liveState(): LiveState = store.parts.getOrPut("live") {
    val file = File("stubs/backend/live.json").takeIf { it.isFile }
    val text = file?.readText() ?: BackendServer::class.java.getResourceAsStream("/backend/live.json")?.bufferedReader()?.readText()
        ?: error("live.json not found")
    LiveState(Gson().fromJson(text, LiveSeedData::class.java))
} as LiveState

/** Test-only: the live [slug] goes on air (as its teacher starting the broadcast does). */
fun BackendServer.goLive(slug: String) = synchronized(store) { liveState().rooms.first { it.seed.slug == slug }.onAir = true }

/** The chat messages of the live [slug] as its room holds them, oldest first. */
fun BackendServer.liveChat(slug: String): List<String> = synchronized(store) {
    liveState().rooms.first { it.seed.slug == slug }.chat.reversed().map { (it["data"] as Map<*, *>)["message"].toString() }
}

/** The live listing (GET v1/lives): the catalogue's lives and the live rooms. */
internal fun BackendServer.livesJson(): Map<String, Any?> {
    val rooms = liveState().rooms.map {
        linkedMapOf(
            "id" to it.seed.id, "name" to it.seed.name, "live" to it.onAir, "mds_id" to it.seed.mds_id,
            "slug" to it.seed.slug, "course_slug" to it.seed.course_slug
        )
    }
    return mapOf("count" to store.lives.size + rooms.size, "results" to store.lives + rooms)
}

internal fun BackendServer.liveRoutes(r: BackendServer.Req): BackendServer.Reply? {
    r.at("GET", "v4/lives/*")?.let { (slug) ->
        return authed(r) { u ->
            val state = liveState()
            val room = state.rooms.firstOrNull { it.seed.slug == slug } ?: return@authed notFound()
            if (room.seed.private && !store.isPaid(u.id)) return@authed BackendServer.Reply(403, mapOf("detail" to "Live solo para suscriptores."))
            val jwt = state.jwts.entries.firstOrNull { it.value == u.id to room.seed.id }?.key
                ?: UUID.randomUUID().toString().also { state.jwts[it] = u.id to room.seed.id }
            val socket = state.socket ?: LiveSocket { path, text -> synchronized(store) { liveEvent(path, text) } }
                .also { state.socket = it }
            ok(linkedMapOf(
                "id" to room.seed.id, "liveSocketUrl" to "ws://127.0.0.1:${socket.port}/live/${room.seed.id}",
                "userJwt" to jwt, "isPrivate" to room.seed.private
            ))
        }
    }
    r.at("GET", "gossip/api/v1/firstload")?.let {
        val state = liveState()
        val (userId, liveId) = state.jwts[r.token] ?: return BackendServer.Reply(401, mapOf("detail" to "JWT inválido."))
        val room = state.rooms.first { it.seed.id == liveId }
        return ok(firstLoad(room, userId))
    }
    r.at("POST", "v1/error-report")?.let {
        return authed(r) { u ->
            val courseId = r.int("courseId")
            val materialId = r.int("materialId")
            val error = r.str("error")?.trim().orEmpty()
            if (error.isEmpty()) return@authed bad("error", "Este campo es requerido.")
            val course = store.course(courseId) ?: return@authed bad("courseId", "Curso no encontrado.")
            if (materialId != null && materialId != 0 && course.classes().none { it.id == materialId }) {
                return@authed bad("materialId", "La clase no es de este curso.")
            }
            val report = linkedMapOf(
                "id" to store.newId(), "user" to u.id, "courseId" to course.id, "materialId" to materialId, "error" to error,
                "connectedFrom" to r.str("connectedFrom"), "phone" to r.str("phone"), "otherProblem" to r.str("otherProblem"),
                "appVersion" to r.str("appVersion")
            )
            liveState().errorReports.add(report)
            created(report)
        }
    }
    r.at("GET", "v3/users/yearly-stats")?.let { return authed(r) { u -> ok(yearlyStats(u)) } }
    return null
}

/** The user's year so far: courses with a class seen, classes seen and minutes studied since 1 January. */
private fun BackendServer.yearlyStats(u: UserData): Map<String, Any?> {
    val st = store.state(u.id)
    val from = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfYear(1).atStartOfDay().toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
    val seen = st.seen.toSet()
    return linkedMapOf(
        "coursesTaken" to store.courses.count { c -> c.classes().any { it.id in seen } },
        "classesSeen" to seen.size,
        "minutes" to store.studiedSeconds(u.id, from, Long.MAX_VALUE) / 60,
        "imgUrl" to "https://static.learning.example/stats/${u.username}-${java.time.Year.now()}.png"
    )
}

private fun BackendServer.authorJson(userId: Int): Map<String, Any?> {
    val u = store.user(userId)
    return linkedMapOf(
        "avatar" to u?.avatar.orEmpty(), "name" to listOfNotNull(u?.first_name, u?.last_name).joinToString(" ").trim(),
        "username" to u?.username.orEmpty(), "badge" to "", "userId" to userId
    )
}

private fun pollJson(room: LiveRoom, poll: LiveSeedPoll, userId: Int): Map<String, Any?> {
    val votes = room.votes[poll.id].orEmpty()
    val data = linkedMapOf(
        "id" to poll.id, "nonce" to poll.id, "title" to poll.title,
        "options" to poll.options.map { o ->
            val total = votes.values.count { it == o.optionId }
            linkedMapOf("optionId" to o.optionId, "optionText" to o.optionText, "total" to total,
                "percent" to if (votes.isEmpty()) 0.0 else total * 100.0 / votes.size)
        }
    )
    return linkedMapOf(
        "data" to data, "id" to poll.id, "parent" to "", "parentId" to "", "roomId" to room.seed.id.toString(),
        "type" to "poll", "userId" to 0, "isToVote" to (userId !in votes)
    )
}

private fun itemJson(room: LiveRoom, item: LiveSeedItem, type: String) = linkedMapOf(
    "createdAt" to "", "id" to item.id, "liked" to false, "likes" to 0, "parent" to null, "roomId" to room.seed.id.toString(),
    "type" to type, "userId" to 0, "data" to linkedMapOf("id" to item.id, "message" to item.message, "url" to item.url)
)

private fun BackendServer.firstLoad(room: LiveRoom, userId: Int): Map<String, Any?> {
    if (room.chat.isEmpty()) room.seed.chat.orEmpty().forEach { c ->
        val author = linkedMapOf("avatar" to "", "name" to c.name, "username" to c.username, "badge" to "", "userId" to 0)
        room.chat.add(0, chatItem(room, author, c.message, ""))
    }
    val now = Instant.now().toString()
    return linkedMapOf(
        "chatMessages" to linkedMapOf(
            "count" to room.chat.size, "pageNumber" to 1, "pageSize" to 50, "totalPages" to 1,
            "results" to room.chat.take(50).map { m ->
                val data = m["data"] as Map<*, *>
                val likedBy = room.likes[data["id"]].orEmpty()
                m + mapOf("liked" to (userId in likedBy), "likes" to likedBy.size,
                    "data" to data + mapOf("liked" to (userId in likedBy), "likesAmount" to likedBy.size))
            }
        ),
        "godMessage" to linkedMapOf(
            "active" to (room.seed.god_message != null), "createdAt" to now, "updatedAt" to now, "id" to "g-${room.seed.id}",
            "parent" to "", "roomId" to room.seed.id.toString(), "type" to "godmessage", "userId" to 0,
            "data" to room.seed.god_message?.let { linkedMapOf("id" to "g-${room.seed.id}", "message" to it) }
        ),
        "materials" to linkedMapOf(
            "files" to room.seed.files.orEmpty().map { itemJson(room, it, "file") },
            "links" to room.seed.links.orEmpty().map { itemJson(room, it, "link") }
        ),
        "pollResults" to linkedMapOf("results" to room.seed.polls.orEmpty().map { pollJson(room, it, userId) })
    )
}

private fun chatItem(room: LiveRoom, author: Map<String, Any?>, message: String, nonce: String): Map<String, Any?> {
    val id = UUID.randomUUID().toString()
    return linkedMapOf(
        "createdAt" to Instant.now().toString(), "id" to id, "liked" to false, "likes" to 0, "parent" to null,
        "roomId" to room.seed.id.toString(), "type" to "message", "userId" to author["userId"],
        "data" to linkedMapOf(
            "id" to id, "message" to message, "nonce" to nonce, "createdAt" to Instant.now().toString(),
            "liked" to false, "likesAmount" to 0, "author" to author
        )
    )
}

/** One event a client sent on the socket of [path]; returns the events for every client of the room. */
private fun BackendServer.liveEvent(path: String, text: String): List<String> {
    val state = liveState()
    val event = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return emptyList()
    val jwt = event.get("jwt")?.takeIf { it.isJsonPrimitive }?.asString
    val (userId, liveId) = state.jwts[jwt] ?: return emptyList()
    val room = state.rooms.first { it.seed.id == liveId }
    if (path != "/live/$liveId" || !room.onAir) return emptyList()
    val data = event.getAsJsonObject("data") ?: JsonObject()
    fun str(key: String) = data.get(key)?.takeIf { it.isJsonPrimitive }?.asString
    val type = event.get("type")?.asString
    return when (type) {
        "message" -> {
            val message = str("message")?.trim().orEmpty()
            if (message.isEmpty()) return emptyList()
            val item = chatItem(room, authorJson(userId), message, str("nonce").orEmpty())
            room.chat.add(0, item)
            listOf(liveGson.toJson(mapOf("type" to "message", "data" to item["data"], "UserId" to userId.toString())))
        }
        "reaction", "reaction:delete" -> {
            val parentId = str("parentId") ?: return emptyList()
            if (room.chat.none { it["id"] == parentId }) return emptyList()
            val likedBy = room.likes.getOrPut(parentId) { mutableSetOf() }
            val changed = if (type == "reaction") likedBy.add(userId) else likedBy.remove(userId)
            if (!changed) return emptyList()
            listOf(liveGson.toJson(mapOf(
                "type" to type, "UserId" to userId.toString(),
                "data" to mapOf("id" to UUID.randomUUID().toString(), "parentId" to parentId, "likesAmount" to likedBy.size)
            )))
        }
        "poll:vote" -> {
            val poll = room.seed.polls.orEmpty().firstOrNull { it.id == str("parentId") } ?: return emptyList()
            val option = str("optionId")?.toDoubleOrNull()?.toInt()?.takeIf { o -> poll.options.any { it.optionId == o } }
                ?: return emptyList()
            val votes = room.votes.getOrPut(poll.id) { mutableMapOf() }
            if (userId in votes) return emptyList()
            votes[userId] = option
            val data = pollJson(room, poll, userId)["data"]
            listOf(liveGson.toJson(mapOf("type" to "poll:result", "data" to data, "UserId" to userId.toString())))
        }
        else -> emptyList()
    }
}
