// Part of the backend stand-in (see ../BackendServer.kt): the paths of the app's social screens: a user's referral link,
// the friends who joined with it and the invitations the user sent (bff/payments/my-referrals), the notifications inbox
// (v5/notifications), a teacher's dashboard (v4/profesor: the courses the user teaches, the questions students asked on
// their classes, question and course metrics) and the tracked dashboard events (sif/api/v1/tracking). The questions and
// the answers to them are the course part's contributions (CourseRoutes.kt), so an answer posted from the dashboard is
// stored there. Seeded from social.json beside catalog.json.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.time.Instant

class JoinedData(val name: String, val avatar: String?, val status: String?, val additionalMonth: String?)

class ReferralSeed(val userId: Int, val code: String, val joined: List<JoinedData>?)

class ReviewsData(
    val score: Double?, val score_last_month: Double?, val total: Int?, val total_last_month: Int?, val high_percent: Double?
)

class NotificationData(
    val id: Int, val userId: Int, val type: String, val objectType: String?, val objectId: Int, val title: String,
    val content: String?, val created: String, val image: String?, val authorId: Int?, val authorName: String?,
    val authorAvatar: String?, val contribution: Int?, val parentId: Int?
)

class SocialSeed(
    val referrals: List<ReferralSeed>?, val reviews: Map<String, ReviewsData>?, val notifications: List<NotificationData>?
)

/** An invitation a user sent to a friend by email; it lists as pending until the friend joins. */
class InvitationRec(val userId: Int, val name: String, val email: String, val sent: String)

class SocialState(val seed: SocialSeed) {
    val invitations = mutableListOf<InvitationRec>()
    /** Ids of the notifications their user has read. */
    val read = mutableSetOf<Int>()
    /** The dashboard events the app tracked, as posted. */
    val events = mutableListOf<JsonObject>()

    companion object {
        /** Reads social.json beside the catalogue (system property `backend.social`, else stubs/backend, else the class path). */
        fun load(): SocialState {
            val file = listOfNotNull(System.getProperty("backend.social"), "stubs/backend/social.json")
                .map { File(it) }.firstOrNull { it.isFile }
            val text = file?.readText()
                ?: SocialState::class.java.getResourceAsStream("/backend/social.json")?.bufferedReader()?.readText()
                ?: error("social.json not found (set -Dbackend.social=PATH)")
            return SocialState(Gson().fromJson(text, SocialSeed::class.java))
        }
    }
}

private fun BackendServer.social(): SocialState = store.parts.getOrPut("social") { SocialState.load() } as SocialState

private fun BackendServer.courseState(): CourseState = store.parts.getOrPut("course") { CourseState.load() } as CourseState

private const val REFERRALS_PAGE_SIZE = 10

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

internal fun BackendServer.socialRoutes(r: BackendServer.Req): BackendServer.Reply? {
    // referrals
    r.at("GET", "bff/payments/my-referrals")?.let {
        return authed(r) { u ->
            if (!u.can_refer) return@authed BackendServer.Reply(403, mapOf("detail" to "No puedes referir amigos."))
            ok(linkedMapOf("isUrlCustomized" to false, "customizedUrl" to null, "referralUrl" to "https://learning.example/r/${referralCode(u)}"))
        }
    }
    r.at("GET", "bff/payments/my-referrals/list")?.let {
        return authed(r) { u ->
            if (!u.can_refer) return@authed BackendServer.Reply(403, mapOf("detail" to "No puedes referir amigos."))
            val all = referralsOf(u)
            val pages = maxOf(1, (all.size + REFERRALS_PAGE_SIZE - 1) / REFERRALS_PAGE_SIZE)
            val page = r.query["page"]?.toIntOrNull() ?: 1
            if (page < 1 || page > pages) return@authed notFound()
            ok(mapOf("referrals" to linkedMapOf(
                "pagination" to mapOf("nPages" to pages, "page" to page),
                "data" to all.drop((page - 1) * REFERRALS_PAGE_SIZE).take(REFERRALS_PAGE_SIZE)
            )))
        }
    }
    r.at("POST", "bff/payments/my-referrals/send-invitations")?.let {
        return authed(r) { u -> invite(r, u) }
    }
    // notifications inbox
    r.at("GET", "v5/notifications")?.let {
        return authed(r) { u ->
            val mentions = r.query["comments"] == "true"
            ok(notificationsOf(u).filter { isMention(it) == mentions }.map { notificationJson(it) })
        }
    }
    r.at("GET", "v5/notifications/has_notifications")?.let {
        return authed(r) { u -> ok(mapOf("result" to notificationsOf(u).any { it.id !in social().read })) }
    }
    r.at("GET", "v5/notifications/mark_all_as_read")?.let {
        return authed(r) { u -> social().read.addAll(notificationsOf(u).map { it.id }); ok(mapOf("detail" to "ok")) }
    }
    r.at("GET", "v5/notifications/*/mark_as_read")?.let { (id) ->
        return authed(r) { u ->
            val n = notificationsOf(u).firstOrNull { it.id == id.toIntOrNull() } ?: return@authed notFound()
            social().read.add(n.id)
            ok(mapOf("detail" to "ok"))
        }
    }
    // teacher dashboard
    r.at("GET", "v4/profesor")?.let {
        return authed(r) { u -> teacher(u) { ok(taughtBy(u).map(::teacherCourseJson)) } }
    }
    r.at("GET", "v4/profesor/*/questions-mobile")?.let { (id) ->
        return authed(r) { u -> taughtCourse(u, id) { c -> questionsPage(r, c) } }
    }
    r.at("GET", "v4/profesor/*/metrics")?.let { (id) ->
        return authed(r) { u ->
            taughtCourse(u, id) { c ->
                val questions = questionsOf(c)
                val answered = questions.count { q -> answersOf(q).isNotEmpty() }
                ok(mapOf("questions" to linkedMapOf(
                    "total" to questions.size, "answered" to answered, "pending" to questions.size - answered,
                    "completionPercent" to if (questions.isEmpty()) 0.0 else answered * 100.0 / questions.size
                )))
            }
        }
    }
    r.at("GET", "v4/profesor/*/course-metrics")?.let { (id) ->
        return authed(r) { u ->
            taughtCourse(u, id) { c ->
                val classIds = c.classes().map { it.id }.toSet()
                val started = store.users.count { s -> store.state(s.id).seconds.keys.any { it in classIds } }
                val completed = store.users.count { s -> c.id in store.state(s.id).approved }
                val reviews = social().seed.reviews?.get(c.id.toString())
                ok(linkedMapOf(
                    "reviews" to linkedMapOf(
                        "score" to (reviews?.score ?: 0.0), "score_last_month" to (reviews?.score_last_month ?: 0.0),
                        "total" to (reviews?.total ?: 0), "total_last_month" to (reviews?.total_last_month ?: 0),
                        "high_percent" to (reviews?.high_percent ?: 0.0)
                    ),
                    "students" to linkedMapOf(
                        "started" to started, "started_last_month" to started,
                        "completed" to completed, "completed_last_month" to completed
                    )
                ))
            }
        }
    }
    // tracked events
    // the tracking service takes the app's event token ("Bearer ..."), not the session token
    r.at("POST", "sif/api/v1/tracking")?.let {
        val body = r.body ?: return bad("non_field_errors", "Cuerpo vacío.")
        social().events.add(body)
        return created(mapOf("detail" to "ok"))
    }
    return null
}

private fun BackendServer.referralCode(u: UserData): String =
    social().seed.referrals?.firstOrNull { it.userId == u.id }?.code ?: "${u.username}-${u.id}"

/** The friends who joined with the user's link, then the invitations still pending, newest first. */
private fun BackendServer.referralsOf(u: UserData): List<Map<String, Any?>> {
    val joined = social().seed.referrals?.firstOrNull { it.userId == u.id }?.joined.orEmpty().map {
        linkedMapOf("avatar" to it.avatar.orEmpty(), "name" to it.name, "status" to (it.status ?: "inactive"),
            "additionalMonth" to (it.additionalMonth ?: "pending"), "statsUrl" to "", "profileUrl" to "")
    }
    val invited = social().invitations.filter { it.userId == u.id }.reversed().map {
        linkedMapOf("avatar" to "", "name" to it.name, "status" to "invited", "additionalMonth" to "pending",
            "statsUrl" to "", "profileUrl" to "")
    }
    return joined + invited
}

private fun BackendServer.invite(r: BackendServer.Req, u: UserData): BackendServer.Reply {
    if (!u.can_refer) return BackendServer.Reply(403, mapOf("detail" to "No puedes referir amigos."))
    val name = r.str("name")?.trim()
    val email = r.str("email")?.trim()
    if (name.isNullOrEmpty()) return bad("name", "Este campo es requerido.")
    if (email.isNullOrEmpty() || !EMAIL.matches(email)) return bad("email", "Introduzca una dirección de correo válida.")
    if (email.equals(u.email, ignoreCase = true)) return bad("email", "No puedes invitarte a ti mismo.")
    if (store.userByLogin(email) != null) return bad("email", "Esta persona ya tiene una cuenta.")
    if (social().invitations.any { it.userId == u.id && it.email.equals(email, ignoreCase = true) }) {
        return bad("email", "Ya invitaste a este correo.")
    }
    social().invitations.add(InvitationRec(u.id, name, email, Instant.now().toString()))
    return created(mapOf("detail" to "Invitación enviada."))
}

private fun BackendServer.notificationsOf(u: UserData): List<NotificationData> =
    social().seed.notifications.orEmpty().filter { it.userId == u.id }.sortedByDescending { it.created }

private fun isMention(n: NotificationData) = n.type.startsWith("comment")

private fun BackendServer.notificationJson(n: NotificationData) = linkedMapOf(
    "id" to n.id, "object_id" to n.objectId, "object_type" to n.objectType, "type" to n.type, "title" to n.title,
    "content" to n.content.orEmpty(), "is_read" to (n.id in social().read), "icon" to "", "created_at" to n.created,
    "image" to n.image.orEmpty(),
    "author_data" to n.authorId?.let { mapOf("id" to it, "username" to n.authorName.orEmpty(), "avatar" to n.authorAvatar.orEmpty()) },
    "contribution" to n.contribution, "parent_id" to n.parentId
)

/** The courses whose teachers list the user's full name. */
private fun BackendServer.taughtBy(u: UserData): List<CourseData> {
    val fullName = listOfNotNull(u.first_name, u.last_name).joinToString(" ").trim()
    return store.courses.filter { c -> c.teachers.orEmpty().any { it.name.equals(fullName, ignoreCase = true) } }
}

private fun BackendServer.teacher(u: UserData, block: () -> BackendServer.Reply): BackendServer.Reply =
    if (u.teacher) block() else BackendServer.Reply(403, mapOf("detail" to "Solo para profesores."))

private fun BackendServer.taughtCourse(u: UserData, id: String, block: (CourseData) -> BackendServer.Reply) = teacher(u) {
    val course = store.course(id.toIntOrNull()) ?: return@teacher notFound()
    if (course !in taughtBy(u)) BackendServer.Reply(403, mapOf("detail" to "No eres profesor de este curso.")) else block(course)
}

private fun teacherCourseJson(c: CourseData) = linkedMapOf(
    "id" to c.id, "title" to c.title, "slug" to c.slug, "shortTitle" to (c.shortTitle ?: c.title), "badge" to c.badge.orEmpty(),
    "thumbnail" to c.thumbnail.orEmpty(), "color" to c.color.orEmpty(), "description" to c.description.orEmpty(),
    "category_course" to c.categoryId, "level" to c.level, "launchDate" to c.launchDate.orEmpty(),
    "url" to "/cursos/${c.slug ?: c.id}/", "course_url" to "/cursos/${c.slug ?: c.id}/",
    "teachers" to c.teachers.orEmpty().map {
        linkedMapOf("name" to it.name.orEmpty(), "image" to it.image.orEmpty(), "company" to it.company.orEmpty(),
            "position" to it.position.orEmpty(), "twitter" to it.twitter.orEmpty())
    }
)

private fun BackendServer.questionsOf(c: CourseData): List<ContributionRec> {
    val classIds = c.classes().map { it.id }.toSet()
    return courseState().contributions.filter { it.kind == "question" && it.parentId == null && it.classId in classIds }
}

private fun BackendServer.answersOf(q: ContributionRec) = courseState().contributions.filter { it.parentId == q.id }

/** One page of the course's questions in the order of the filter (new, old, top, unanswered). */
private fun BackendServer.questionsPage(r: BackendServer.Req, c: CourseData): BackendServer.Reply {
    val u = r.user!!
    val all = questionsOf(c)
    val list = when (r.query["filter"] ?: "new") {
        "new" -> all.sortedByDescending { it.created }
        "old" -> all.sortedBy { it.created }
        "top" -> all.sortedByDescending { it.stars.size }
        "unanswered" -> all.filter { answersOf(it).isEmpty() }.sortedByDescending { it.created }
        else -> return bad("filter", "Filtro no válido.")
    }
    val pages = maxOf(1, (list.size + REFERRALS_PAGE_SIZE - 1) / REFERRALS_PAGE_SIZE)
    val page = r.query["page"]?.toIntOrNull() ?: 1
    if (page < 1 || page > pages) return notFound()
    val shown = list.drop((page - 1) * REFERRALS_PAGE_SIZE).take(REFERRALS_PAGE_SIZE)
    val seeded = courseState().seed.authors.orEmpty()
    return ok(linkedMapOf(
        "authors" to shown.map { it.authorId }.distinct().associate { id ->
            val user = store.user(id)
            val seed = seeded.firstOrNull { it.id == id }
            id.toString() to mapOf("id" to id, "username" to (user?.username ?: seed?.username ?: ""),
                "avatar" to (user?.avatar ?: seed?.avatar).orEmpty())
        },
        "discussions" to linkedMapOf(*shown.map { q ->
            q.id.toString() to linkedMapOf(
                "id" to q.id, "author_id" to q.authorId, "title" to q.content, "content" to q.content,
                "created_at" to q.created, "liked" to (u.id in q.stars), "n_responses" to answersOf(q).size,
                "n_stars" to q.stars.size, "material_title" to store.classById(q.classId)?.name.orEmpty(),
                "material_id" to q.classId, "related_comment" to q.id
            )
        }.toTypedArray()),
        "n_pages" to pages, "page" to page
    ))
}
