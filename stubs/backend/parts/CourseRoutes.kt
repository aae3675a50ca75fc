// Part of the backend stand-in (see ../BackendServer.kt): the paths of the app's course screens beyond the course itself
// (which BackendServer serves): a written class, a class's "seen" mark, its files and links, and the questions and
// comments posted on a class with their answers and stars. Seeded from course.json beside catalog.json.
package backend

import com.google.gson.Gson
import java.io.File
import java.time.Instant

class ClassFileData(val id: Int, val url: String, val type: String?, val name: String, val extension: String?)

class ClassLinkData(val id: Int, val url: String, val title: String)

class ClassResourcesData(val files: List<ClassFileData>?, val links: List<ClassLinkData>?)

class ContributionData(
    val id: Int, val kind: String, val classId: Int, val authorId: Int, val content: String, val created: String,
    val parentId: Int? = null
)

class AuthorData(val id: Int, val username: String, val avatar: String?)

class CourseSeed(
    val resources: Map<String, ClassResourcesData>?, val contributions: List<ContributionData>?, val authors: List<AuthorData>?
)

/** A question ("question") or comment ("comment") on a class; an answer is a comment with a [parentId]. */
class ContributionRec(
    val id: Int, val kind: String, val classId: Int, val authorId: Int, val content: String, val created: String,
    val parentId: Int?, val stars: MutableSet<Int> = mutableSetOf()
)

/** A broken class a user reported (POST v1/error-report). */
class ErrorReportRec(val userId: Int, val body: Map<String, Any?>)

class CourseState(val seed: CourseSeed) {
    val contributions: MutableList<ContributionRec> = seed.contributions.orEmpty()
        .map { ContributionRec(it.id, it.kind, it.classId, it.authorId, it.content, it.created, it.parentId) }.toMutableList()
    val errorReports = mutableListOf<ErrorReportRec>()

    companion object {
        /** Reads course.json beside the catalogue (system property `backend.course`, else stubs/backend, else the class path). */
        fun load(): CourseState {
            val file = listOfNotNull(System.getProperty("backend.course"), "stubs/backend/course.json")
                .map { File(it) }.firstOrNull { it.isFile }
            val text = file?.readText()
                ?: CourseState::class.java.getResourceAsStream("/backend/course.json")?.bufferedReader()?.readText()
                ?: error("course.json not found (set -Dbackend.course=PATH)")
            return CourseState(Gson().fromJson(text, CourseSeed::class.java))
        }
    }
}

private fun BackendServer.course(): CourseState = store.parts.getOrPut("course") { CourseState.load() } as CourseState

internal fun BackendServer.courseRoutes(r: BackendServer.Req): BackendServer.Reply? {
    // a written class and the class's marks
    r.at("GET", "v3/materials/*")?.let { (id) -> return classJson(r.user, id.toIntOrNull()) }
    r.at("POST", "v3/materials/*/seen")?.let { (id) ->
        return authed(r) { u ->
            val material = store.classById(id.toIntOrNull() ?: -1) ?: return@authed notFound()
            store.state(u.id).seen.add(material.id)
            ok(mapOf("id" to material.id, "seen" to true))
        }
    }
    r.at("GET", "v3/materials/*/files")?.let { (id) ->
        return authed(r) { u ->
            val material = store.classById(id.toIntOrNull() ?: -1) ?: return@authed notFound()
            if (!canOpen(u, material.id)) return@authed Reply403()
            val res = course().seed.resources?.get(material.id.toString())
            ok(mapOf(
                "files" to res?.files.orEmpty().map {
                    mapOf("id" to it.id, "url" to it.url, "type" to it.type.orEmpty(), "name" to it.name, "extension" to it.extension.orEmpty())
                },
                "links" to res?.links.orEmpty().map { mapOf("id" to it.id, "url" to it.url, "title" to it.title) }
            ))
        }
    }
    // questions and comments of a class
    r.at("GET", "v3/comments")?.let {
        return authed(r) { u ->
            val classId = r.query["object_id"]?.toIntOrNull() ?: return@authed bad("object_id", "Este campo es requerido.")
            val list = course().contributions.filter { it.kind == "comment" && it.classId == classId && it.parentId == null }
                .sortedByDescending { it.stars.size }
            ok(contributionsJson(u, "comments", list))
        }
    }
    r.at("GET", "v3/discussions/*")?.let { (classId) ->
        return authed(r) { u ->
            val list = course().contributions.filter { it.kind == "question" && it.classId == classId.toIntOrNull() }
                .sortedByDescending { it.created }
            ok(contributionsJson(u, "discussions", list))
        }
    }
    listOf("v3/comments/*/answers", "v3/discussions/*/answers").forEach { pattern ->
        r.at("GET", pattern)?.let { (id) ->
            return authed(r) { u ->
                val parent = contribution(id) ?: return@authed notFound()
                val list = course().contributions.filter { it.parentId == parent.id }.sortedByDescending { it.created }
                ok(contributionsJson(u, "comments", list))
            }
        }
    }
    r.at("POST", "v3/comments")?.let { return authed(r) { u -> saveComment(r, u) } }
    r.at("POST", "v3/discussions")?.let { return authed(r) { u -> saveQuestion(r, u) } }
    listOf("v3/comments/*/toggle_star", "v3/discussions/*/toggle_star").forEach { pattern ->
        r.at("POST", pattern)?.let { (id) ->
            return authed(r) { u ->
                val c = contribution(id) ?: return@authed notFound()
                if (!c.stars.remove(u.id)) c.stars.add(u.id)
                ok(mapOf("stars_count" to c.stars.size, "starred" to (u.id in c.stars)))
            }
        }
    }
    // a broken class reported from the syllabus
    r.at("POST", "v1/error-report")?.let {
        return authed(r) { u ->
            val body = r.body ?: return@authed bad("non_field_errors", "Cuerpo vacío.")
            val material = store.classById(r.int("material") ?: -1) ?: return@authed bad("material", "La clase no existe.")
            if (store.courseOfClass(material.id)?.id != r.int("course")) return@authed bad("course", "La clase no pertenece al curso.")
            if (r.str("error").isNullOrBlank()) return@authed bad("error", "Este campo es requerido.")
            @Suppress("UNCHECKED_CAST")
            val map = Gson().fromJson(body, Map::class.java) as Map<String, Any?>
            course().errorReports.add(ErrorReportRec(u.id, map))
            created(map)
        }
    }
    return null
}

@Suppress("FunctionName")
private fun BackendServer.Reply403() = BackendServer.Reply(403, mapOf("detail" to "No tienes acceso a esta clase."))

/** A user may open a class of a free course, a public class, or any class with a plan. */
private fun BackendServer.canOpen(u: UserData?, classId: Int): Boolean {
    val course = store.courseOfClass(classId) ?: return false
    val material = store.classById(classId) ?: return false
    return course.free || material.isPublic || (u != null && store.isPaid(u.id))
}

private fun BackendServer.classJson(u: UserData?, id: Int?): BackendServer.Reply {
    val m = store.classById(id ?: -1) ?: return notFound()
    val c = store.courseOfClass(m.id)!!
    val open = canOpen(u, m.id)
    return ok(linkedMapOf(
        "id" to m.id, "name" to m.name, "material_type" to (m.type ?: "video"), "duration" to m.duration,
        "thumbnail" to c.thumbnail.orEmpty(), "uploading" to false, "public" to m.isPublic,
        "seen" to (u != null && m.id in store.state(u.id).seen),
        "progressive_video" to if (open) m.video.orEmpty() else "",
        "audio_url" to if (open) m.audio.orEmpty() else "", "audio_mp3_url" to if (open) m.audio.orEmpty() else "",
        "content" to if (open) m.content.orEmpty() else ""
    ))
}

private fun BackendServer.contribution(id: String): ContributionRec? =
    course().contributions.firstOrNull { it.id == id.toIntOrNull() }

private fun BackendServer.authorJson(id: Int): Map<String, Any?> {
    val user = store.user(id)
    val seeded = course().seed.authors?.firstOrNull { it.id == id }
    return mapOf(
        "id" to id, "username" to (user?.username ?: seeded?.username ?: ""),
        "avatar" to (user?.avatar ?: seeded?.avatar).orEmpty()
    )
}

private fun BackendServer.contributionJson(c: ContributionRec, u: UserData): Map<String, Any?> {
    val root = c.parentId?.let { p -> course().contributions.firstOrNull { it.id == p } }
    return linkedMapOf(
        "id" to c.id, "author_id" to c.authorId, "title" to if (c.kind == "question") c.content else "",
        "content" to c.content, "created_at" to c.created, "deep" to if (c.parentId == null) 0 else 1,
        "parent_id" to (c.parentId ?: 0), "n_responses" to course().contributions.count { it.parentId == c.id },
        "n_stars" to c.stars.size, "liked" to (u.id in c.stars), "related_comment" to root?.id
    )
}

/** The shape the app's Contributions reads: the items by id under [key], their authors by id, and the user asking. */
private fun BackendServer.contributionsJson(u: UserData, key: String, list: List<ContributionRec>) = linkedMapOf(
    key to linkedMapOf(*list.map { it.id.toString() to contributionJson(it, u) }.toTypedArray()),
    "authors" to list.map { it.authorId }.distinct().associate { it.toString() to authorJson(it) },
    "current_user" to mapOf("author" to authorJson(u.id))
)

private fun BackendServer.savedJson(c: ContributionRec) = linkedMapOf(
    "pk" to c.id, "created_at" to c.created, "content" to c.content, "parent_id" to (c.parentId ?: 0),
    "stars_count" to c.stars.size, "author_id" to c.authorId, "level" to if (c.parentId == null) 0 else 1
)

private fun BackendServer.saveComment(r: BackendServer.Req, u: UserData): BackendServer.Reply {
    val content = r.str("content")?.trim()
    if (content.isNullOrEmpty()) return bad("content", "Este campo no puede estar vacío.")
    val classId = r.int("object_id") ?: return bad("object_id", "Este campo es requerido.")
    if (store.classById(classId) == null) return bad("object_id", "La clase no existe.")
    if (!canOpen(u, classId)) return BackendServer.Reply(403, mapOf("detail" to "No tienes acceso a esta clase."))
    val parentId = r.int("parent_id")?.takeIf { it > 0 }
    if (parentId != null && course().contributions.none { it.id == parentId }) return bad("parent_id", "El comentario no existe.")
    val c = ContributionRec(store.newId(), "comment", classId, u.id, content, Instant.now().toString(), parentId)
    c.stars.add(u.id)
    course().contributions.add(c)
    if (parentId != null) store.state(u.id).answers++
    return created(savedJson(c))
}

private fun BackendServer.saveQuestion(r: BackendServer.Req, u: UserData): BackendServer.Reply {
    val content = r.str("content")?.trim()
    if (content.isNullOrEmpty()) return bad("content", "Este campo no puede estar vacío.")
    if (r.str("object_type") != "material") return bad("object_type", "Tipo no válido.")
    val classId = r.int("object_id") ?: return bad("object_id", "Este campo es requerido.")
    val courseId = r.int("course_id") ?: return bad("course_id", "Este campo es requerido.")
    if (store.courseOfClass(classId)?.id != courseId) return bad("object_id", "La clase no pertenece al curso.")
    if (!canOpen(u, classId)) return BackendServer.Reply(403, mapOf("detail" to "No tienes acceso a esta clase."))
    val c = ContributionRec(store.newId(), "question", classId, u.id, content, Instant.now().toString(), null)
    c.stars.add(u.id)
    course().contributions.add(c)
    store.state(u.id).questions++
    return created(mapOf("comment" to contributionJson(c, u)))
}
