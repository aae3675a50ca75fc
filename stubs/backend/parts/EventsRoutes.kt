// Part of the backend stand-in (see ../BackendServer.kt): the conference agenda (GET v4/conferences/{slug}/), seeded
// from stubs/backend/events.json.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File

internal class EventsState(seed: JsonObject) {
    /** The conference the agenda shows, as the app's ConfApi reads it. */
    val conference: JsonObject = seed.getAsJsonObject("conference")
}

internal fun BackendServer.eventsState(): EventsState = store.parts.getOrPut("events") {
    val file = File("stubs/backend/events.json").takeIf { it.isFile }
    val text = file?.readText() ?: BackendServer::class.java.getResourceAsStream("/backend/events.json")?.bufferedReader()?.readText()
        ?: error("events.json not found")
    EventsState(Gson().fromJson(text, JsonObject::class.java))
} as EventsState

internal fun BackendServer.eventsRoutes(r: BackendServer.Req): BackendServer.Reply? {
    r.at("GET", "v4/conferences/*")?.let { (slug) ->
        return authed(r) { u ->
            val conf = eventsState().conference
            if (conf.get("slug").asString != slug) return@authed notFound()
            // The stages a user may watch: open ones for everybody, the rest for subscribers.
            val paid = store.isPaid(u.id)
            val out = conf.deepCopy()
            out.getAsJsonArray("stages").forEach { s ->
                val stage = s.asJsonObject
                stage.addProperty("canAccess", stage.get("canAccess").asBoolean || paid)
            }
            out.addProperty("isRegistered", false)
            ok(out)
        }
    }
    return null
}
