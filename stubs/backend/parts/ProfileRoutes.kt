// Part of the backend stand-in (see ../BackendServer.kt): the paths of the app's profile screens.
// Notes (v3/my-notes), the Google Play purchase notice (ipn/google_play) and the user's downloads (v3/users/downloads).
package backend

import java.time.Instant

class NoteRec(val id: Int, var title: String, var content: String, var category: Int, var pinned: Boolean, var updatedAt: String)

class DownloadRec(val id: Int, val materialId: Int, val courseId: Int, val conceptId: Int)

/** Per-user state of the profile part. */
class ProfileState {
    val notes = mutableMapOf<Int, MutableList<NoteRec>>()
    val downloads = mutableMapOf<Int, MutableList<DownloadRec>>()
    /** Classes whose video file the media host has lost (it answers 404 for them). */
    val lostMedia = mutableSetOf<Int>()
    /** Purchase notices received, by user id: the form fields the app sent. */
    val purchases = mutableMapOf<Int, MutableList<Map<String, String>>>()
}

val BackendServer.profileState: ProfileState
    get() = store.parts.getOrPut("profile") { ProfileState() } as ProfileState

/** The broken-class reports the stand-in holds (POST v1/error-report, kept by courseRoutes), oldest first. */
fun BackendServer.errorReports(): List<Map<String, Any?>> =
    synchronized(store) { (store.parts["course"] as? CourseState)?.errorReports.orEmpty().map { it.body } }

/** Google Play product ids (SubscriptionsTypes) and the plan each gives. */
private val playPlans = mapOf(
    "renmefen_basic" to "Renmefen Basic", "renmefen_expert_new" to "Renmefen Expert", "renmefen_expert" to "Renmefen Expert Plus"
)

private fun noteJson(n: NoteRec) = linkedMapOf(
    "id" to n.id, "title" to n.title, "content" to n.content, "pinned" to n.pinned, "updated_at" to n.updatedAt, "category" to n.category
)

internal fun BackendServer.profileRoutes(r: BackendServer.Req): BackendServer.Reply? {
    // notes
    r.at("GET", "v3/my-notes")?.let {
        return authed(r) { u ->
            val notes = profileState.notes[u.id].orEmpty().sortedByDescending { it.updatedAt }
            ok(mapOf("count" to notes.size, "next" to null, "previous" to null, "results" to notes.map(::noteJson)))
        }
    }
    r.at("POST", "v3/my-notes")?.let {
        return authed(r) { u ->
            val content = r.str("content")?.takeIf { it.isNotBlank() } ?: return@authed bad("content", "Este campo es requerido.")
            val category = r.int("category") ?: return@authed bad("category", "Este campo es requerido.")
            val note = NoteRec(store.newId(), r.str("title").orEmpty(), content, category,
                r.body?.get("pinned")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false, Instant.now().toString())
            profileState.notes.getOrPut(u.id) { mutableListOf() }.add(note)
            created(noteJson(note))
        }
    }
    r.at("PUT", "v3/my-notes/*")?.let { (id) ->
        return authed(r) { u ->
            val note = profileState.notes[u.id]?.firstOrNull { it.id == id.toIntOrNull() } ?: return@authed notFound()
            val content = r.str("content")?.takeIf { it.isNotBlank() } ?: return@authed bad("content", "Este campo es requerido.")
            note.title = r.str("title").orEmpty()
            note.content = content
            r.int("category")?.let { note.category = it }
            r.body?.get("pinned")?.takeIf { it.isJsonPrimitive }?.let { note.pinned = it.asBoolean }
            note.updatedAt = Instant.now().toString()
            ok(noteJson(note))
        }
    }
    r.at("DELETE", "v3/my-notes/*")?.let { (id) ->
        return authed(r) { u ->
            if (profileState.notes[u.id]?.removeIf { it.id == id.toIntOrNull() } == true) noContent() else notFound()
        }
    }
    // a Google Play purchase the app reports (a form): the plan of its product becomes the user's
    r.at("POST", "ipn/google_play")?.let {
        return authed(r) { u ->
            val product = r.str("productId") ?: return@authed bad("productId", "Este campo es requerido.")
            val plan = playPlans[product] ?: return@authed bad("productId", "Producto desconocido.")
            if (r.str("purchaseToken").isNullOrBlank()) return@authed bad("purchaseToken", "Este campo es requerido.")
            profileState.purchases.getOrPut(u.id) { mutableListOf() }
                .add(r.body!!.entrySet().associate { (k, v) -> k to v.asString })
            store.state(u.id).plan = plan
            store.state(u.id).planSubtype = if (r.str("autorenewing") == "true") "monthly" else "annual"
            ok(mapOf("detail" to "ok", "type" to plan))
        }
    }
    // the classes a user downloads to the app (the server counts them; only a subscription may download)
    r.at("POST", "v3/users/downloads")?.let {
        return authed(r) { u ->
            if (!store.isPaid(u.id)) return@authed BackendServer.Reply(403, mapOf("detail" to "Tu plan no permite descargas."))
            val material = r.int("material_id")?.let { store.classById(it) } ?: return@authed bad("material_id", "No existe.")
            val course = store.courseOfClass(material.id)!!
            if (r.int("course_id") != course.id) return@authed bad("course_id", "La clase no es de este curso.")
            val conceptId = r.int("concept_id") ?: return@authed bad("concept_id", "Este campo es requerido.")
            val downloads = profileState.downloads.getOrPut(u.id) { mutableListOf() }
            val download = downloads.firstOrNull { it.materialId == material.id }
                ?: DownloadRec(store.newId(), material.id, course.id, conceptId).also { downloads.add(it) }
            created(linkedMapOf("id" to download.id, "materialId" to material.id, "courseId" to course.id,
                "conceptId" to conceptId, "videoUrl" to material.video.orEmpty()))
        }
    }
    // the video file of a class, as the media host serves it for downloads (generated bytes, 64 KB)
    r.at("GET", "media/videos/*")?.let { (file) ->
        val material = store.classById(file.substringBefore('.').toIntOrNull() ?: -1)?.takeIf { it.video?.endsWith("/$file") == true && it.id !in profileState.lostMedia }
            ?: return notFound()
        return ok(BackendServer.Raw("video/mp4", ByteArray(64 * 1024) { (it * 31 + material.id).toByte() }))
    }
    r.at("DELETE", "v3/users/downloads-deletion/*")?.let { (id) ->
        return authed(r) { u ->
            if (profileState.downloads[u.id]?.removeIf { it.id == id.toIntOrNull() } == true) noContent() else notFound()
        }
    }
    return null
}
