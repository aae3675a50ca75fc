// Stands in for the app's own backend (https://mobile.learning.example/api and the v2 host BuildConfig.API_V2_BASE_URL):
// a local HTTP server on the JDK's com.sun.net.httpserver that answers the paths the app requests, under /api/,
// from the data BackendStore keeps. Requests carry the session token as "Token <token>" in Authorization or
// API-Authorization, as the app sends it. Subscription state answers unpaid unless a test calls setSubscription.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.Executors

class BackendServer private constructor(private val server: HttpServer, val store: BackendStore) {

    val baseUrl: String = "http://127.0.0.1:${server.address.port}"

    fun stop() = server.stop(0)

    /** Test-only: gives the account [email] the plan [type] (e.g. "Renmefen Expert"), or takes it away with null. */
    fun setSubscription(email: String, type: String?, subtype: String? = null) = synchronized(store) {
        val user = store.userByLogin(email) ?: error("no user $email")
        store.state(user.id).plan = type
        store.state(user.id).planSubtype = if (type == null) null else subtype ?: "annual"
    }

    class Req(
        val method: String, val segs: List<String>, val query: Map<String, String>, val body: JsonObject?,
        val token: String?, val user: UserData?, val headers: Headers
    ) {
        fun at(method: String, pattern: String): List<String>? {
            if (this.method != method) return null
            val parts = pattern.split('/')
            if (parts.size != segs.size) return null
            val params = mutableListOf<String>()
            for (i in parts.indices) {
                if (parts[i] == "*") params.add(segs[i]) else if (parts[i] != segs[i]) return null
            }
            return params
        }

        fun str(key: String): String? = body?.get(key)?.takeIf { it.isJsonPrimitive }?.asString
        fun int(key: String): Int? = str(key)?.toDoubleOrNull()?.toInt()
    }

    class Reply(val code: Int, val body: Any?)

    /** A class's video address on the media host, as served here under media/ (see profileRoutes). */
    fun mediaUrl(url: String?): String = url.orEmpty().replace(Regex("^https://media\\.learning\\.example/"), "$baseUrl/media/")

    /** A reply body sent as it is (an XML feed, an audio file) instead of as JSON. */
    class Raw(val contentType: String, val bytes: ByteArray)

    internal fun ok(body: Any?) = Reply(200, body)
    internal fun created(body: Any?) = Reply(201, body)
    internal fun noContent() = Reply(204, null)
    internal fun notFound() = Reply(404, mapOf("detail" to "No encontrado."))
    internal fun bad(field: String, message: String) = Reply(400, mapOf(field to listOf(message)))

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val path = URLDecoder.decode(ex.requestURI.rawPath, "UTF-8")
            val segs = path.split('/').filter { it.isNotEmpty() }.let { if (it.firstOrNull() == "api") it.drop(1) else it }
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = text.takeIf { it.isNotBlank() }?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
                ?.takeIf(JsonElement::isJsonObject)?.asJsonObject
                ?: formBody(ex.requestHeaders.getFirst("Content-Type"), text)
            val token = (ex.requestHeaders.getFirst("Authorization") ?: ex.requestHeaders.getFirst("API-Authorization"))
                ?.removePrefix("Token")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
            synchronized(store) { route(Req(ex.requestMethod.uppercase(), segs, query, body, token, store.userByToken(token), ex.requestHeaders)) }
        } catch (e: Exception) {
            Reply(500, mapOf("detail" to e.toString()))
        }
        val raw = reply.body as? Raw
        val bytes = if (reply.code == 204) null else raw?.bytes ?: gson.toJson(reply.body ?: emptyMap<String, Any>()).toByteArray()
        ex.responseHeaders.add("Content-Type", raw?.contentType ?: "application/json; charset=utf-8")
        ex.sendResponseHeaders(reply.code, bytes?.size?.toLong() ?: -1)
        bytes?.let { ex.responseBody.write(it) }
        ex.close()
    }

    /** A form-encoded body (application/x-www-form-urlencoded, as the app posts some notices) as a JSON object of its fields. */
    private fun formBody(type: String?, text: String): JsonObject? =
        if (type?.startsWith("application/x-www-form-urlencoded") != true) null else JsonObject().apply {
            text.split('&').filter { it.isNotEmpty() }.forEach {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                addProperty(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"))
            }
        }

    internal fun authed(r: Req, block: (UserData) -> Reply): Reply = when {
        r.user != null -> block(r.user)
        r.token != null -> Reply(401, mapOf("detail" to "Token inválido."))
        else -> Reply(401, mapOf("detail" to "Las credenciales de autenticación no se proveyeron."))
    }

    private fun route(r: Req): Reply {
        // accounts
        r.at("POST", "v3/authenticate/social/email")?.let { return signIn(r) }
        r.at("POST", "v3/authenticate/social")?.let { return signInSocial(r) }
        r.at("POST", "v4/onboarding/register-email")?.let { return register(r) }
        r.at("POST", "v3/users/reset_password")?.let { return resetPassword(r) }
        r.at("GET", "v3/credentials")?.let { return authed(r) { u -> ok(credentials(r.token!!)) } }
        r.at("GET", "v4/profile")?.let { return authed(r) { u -> ok(profileJson(u)) } }
        r.at("POST", "v4/app-user")?.let {
            return authed(r) { u -> store.state(u.id).appUser = r.body?.toString(); created(emptyMap<String, Any>()) }
        }
        r.at("GET", "v4/users/*/stats-sh")?.let { (id) ->
            return authed(r) { u -> if (id.toIntOrNull() != u.id) Reply(403, mapOf("detail" to "No permitido.")) else ok(statsJson(u)) }
        }
        r.at("POST", "v4/users/study-hours")?.let { return authed(r) { u -> setStudyHours(r, u) } }
        // catalogue
        r.at("GET", "v4/categories")?.let { return ok(store.categories.map(::categoryJson)) }
        r.at("GET", "v3/categories")?.let { return ok(mapOf("results" to store.categories.map(::categoryJson))) }
        r.at("GET", "v3/courses")?.let {
            val category = r.query["category"]?.toIntOrNull()
            return ok(store.courses.filter { category == null || it.categoryId == category }.map { courseJson(it, r.user, false) })
        }
        r.at("GET", "v3/courses/*")?.let { (id) ->
            return store.course(id.toIntOrNull())?.let { ok(courseJson(it, r.user, true)) } ?: notFound()
        }
        r.at("GET", "v4/learning-paths")?.let { return ok(store.paths.map { publicPathJson(it, r.user) }) }
        r.at("GET", "v4/learning-paths/schools")?.let {
            val ids = r.query["categories"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
            return ok(store.paths.filter { it.school && (ids == null || it.categoryId in ids) }.map { publicPathJson(it, r.user) })
        }
        r.at("GET", "v4/learning-paths/*")?.let { (id) ->
            return store.path(id.toIntOrNull())?.let { ok(publicPathJson(it, r.user)) } ?: notFound()
        }
        r.at("GET", "v1/lives")?.let { return authed(r) { ok(livesJson()) } }
        // the user's learning paths
        r.at("GET", "v4/user-learning-paths")?.let { return authed(r) { u -> ok(store.state(u.id).paths.map { userPathJson(it, u) }) } }
        r.at("POST", "v4/user-learning-paths")?.let { return authed(r) { u -> createPath(r, u) } }
        r.at("GET", "v4/user-learning-paths/*")?.let { (id) ->
            return authed(r) { u -> userPath(u, id)?.let { ok(userPathJson(it, u)) } ?: notFound() }
        }
        r.at("PUT", "v4/user-learning-paths/*")?.let { (id) ->
            return authed(r) { u ->
                val path = userPath(u, id) ?: return@authed notFound()
                r.str("title")?.takeIf { it.isNotBlank() }?.let { path.title = it.trim() }
                val courses = r.body?.get("courses")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { runCatching { it.asInt }.getOrNull() }
                if (courses != null && path.type == "custom") {
                    if (courses.any { store.course(it) == null }) return@authed bad("courses", "Curso no encontrado.")
                    path.courses.clear()
                    path.courses.addAll(courses.distinct())
                }
                ok(userPathJson(path, u))
            }
        }
        r.at("DELETE", "v4/user-learning-paths/*")?.let { (id) ->
            return authed(r) { u -> userPath(u, id)?.let { store.state(u.id).paths.remove(it); noContent() } ?: notFound() }
        }
        r.at("POST", "v4/user-learning-paths/*/course/*")?.let { (id, courseId) ->
            return authed(r) { u ->
                val path = userPath(u, id) ?: return@authed notFound()
                val course = store.course(courseId.toIntOrNull()) ?: return@authed notFound()
                if (course.id !in path.courses) path.courses.add(course.id)
                created(userPathJson(path, u))
            }
        }
        r.at("DELETE", "v4/user-learning-paths/*/course/*")?.let { (id, courseId) ->
            return authed(r) { u ->
                val path = userPath(u, id) ?: return@authed notFound()
                if (path.courses.remove(courseId.toIntOrNull())) ok(userPathJson(path, u)) else notFound()
            }
        }
        r.at("GET", "v4/user-learning-paths/get-lps-available/*")?.let { (courseId) ->
            return authed(r) { u ->
                val course = store.course(courseId.toIntOrNull()) ?: return@authed notFound()
                ok(store.state(u.id).paths.map {
                    mapOf("id" to it.id, "title" to it.title, "available" to (course.id !in it.courses))
                })
            }
        }
        r.at("POST", "v4/user-learning-paths/*/assign")?.let { (id) -> return authed(r) { u -> followPath(u, id) } }
        // progress
        r.at("GET", "v3/materials/progress")?.let { return authed(r) { u -> ok(lastViewedJson(u)) } }
        r.at("DELETE", "v3/materials/*/remove-latest")?.let { (id) ->
            return authed(r) { u -> if (store.state(u.id).lastViewed.remove(id.toIntOrNull())) noContent() else notFound() }
        }
        r.at("GET", "v1/material-progress/*")?.let { (id) ->
            return authed(r) { u ->
                val material = store.classById(id.toIntOrNull() ?: -1) ?: return@authed notFound()
                ok(mapOf("seconds" to (store.state(u.id).seconds[material.id] ?: 0)))
            }
        }
        r.at("POST", "v1/material-progress/*")?.let { (id) ->
            return authed(r) { u ->
                val material = store.classById(id.toIntOrNull() ?: -1) ?: return@authed notFound()
                val seconds = r.int("seconds")?.takeIf { it >= 0 } ?: return@authed bad("seconds", "Valor no válido.")
                store.saveProgress(u.id, material.id, seconds)
                created(mapOf("seconds" to seconds))
            }
        }
        r.at("GET", "v1/progress/courses")?.let { return authed(r) { u -> ok(mapOf("results" to coursesInProgress(u))) } }
        // favourites
        r.at("GET", "v3/favorites")?.let { return authed(r) { u -> ok(store.state(u.id).favorites.map(::favoriteJson)) } }
        r.at("POST", "v3/favorites")?.let { return authed(r) { u -> saveFavorite(r, u) } }
        r.at("DELETE", "v3/favorites/*")?.let { (id) ->
            return authed(r) { u ->
                if (store.state(u.id).favorites.removeIf { it.id == id.toIntOrNull() }) noContent() else notFound()
            }
        }
        parts.forEach { part -> part(this, r)?.let { return it } }
        return notFound()
    }

    /** The paths of each part of the app, in stubs/backend/parts. */
    private val parts: List<BackendServer.(Req) -> Reply?> = listOf(
        BackendServer::accountsRoutes, BackendServer::studyRoutes, BackendServer::exploreRoutes, BackendServer::courseRoutes,
        BackendServer::examsRoutes, BackendServer::profileRoutes, BackendServer::socialRoutes, BackendServer::liveRoutes,
        BackendServer::eventsRoutes
    )

    // ---- accounts

    internal fun authUserJson(u: UserData, token: String): Map<String, Any?> {
        val st = store.state(u.id)
        return linkedMapOf(
            "id" to u.id, "token" to token, "username" to u.username,
            "favorite_category" to store.category(u.favorite_category)?.let { mapOf("id" to it.id, "name" to it.name) },
            "type" to (st.plan ?: "free"), "subtype" to (st.planSubtype ?: "free"), "avatar" to u.avatar.orEmpty(),
            "has_bundle" to false, "is_promo" to false, "is_bf" to false, "badge" to null, "new_quality_score_test" to ""
        )
    }

    private fun signIn(r: Req): Reply {
        val login = r.str("email")?.trim()
        val password = r.str("password")
        if (login.isNullOrEmpty() || password.isNullOrEmpty()) return bad("non_field_errors", "Ingresa tu correo y tu contraseña.")
        val user = store.signIn(login, password) ?: return bad("non_field_errors", "Correo o contraseña incorrectos.")
        return ok(authUserJson(user, store.issueToken(user)))
    }

    private fun signInSocial(r: Req): Reply {
        val backend = r.str("backend")?.trim()
        val accessToken = r.str("access_token")?.trim()
        if (backend.isNullOrEmpty()) return bad("backend", "Este campo es requerido.")
        if (accessToken.isNullOrEmpty()) return bad("access_token", "Este campo es requerido.")
        val key = r.str("access_token_secret")?.let { "$accessToken:$it" } ?: accessToken
        val user = store.socialUser(backend, key)
        return ok(authUserJson(user, store.issueToken(user)))
    }

    private fun register(r: Req): Reply {
        val email = r.str("email")?.trim().orEmpty()
        val username = r.str("username")?.trim().orEmpty()
        val password = r.str("password1").orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return bad("email", "Introduzca una dirección de correo válida.")
        if (store.userByLogin(email) != null) return bad("email", "Ya existe una cuenta con este correo.")
        if (username.isEmpty()) return bad("username", "Este campo es requerido.")
        if (store.userByLogin(username) != null) return bad("username", "Este nombre de usuario ya está en uso.")
        if (password.length < 8) return bad("password1", "La contraseña debe tener al menos 8 caracteres.")
        if (password != r.str("password2")) return bad("password2", "Las contraseñas no coinciden.")
        if (r.body?.get("tos")?.asBoolean != true) return bad("tos", "Debes aceptar los términos y condiciones.")
        onboardingTokenError(r)?.let { return it }
        val user = store.register(email, username, r.str("fullname").orEmpty(), password)
        onboardingRegistered(user)
        return created(authUserJson(user, store.issueToken(user)))
    }

    private fun resetPassword(r: Req): Reply {
        val email = r.str("email")?.trim()
        if (email.isNullOrEmpty()) return bad("email", "Este campo es requerido.")
        val user = store.userByLogin(email) ?: return bad("email", "No encontramos una cuenta con este correo.")
        store.passwordResets.add(user.email)
        return ok(mapOf("detail" to "Te enviamos un correo para restablecer tu contraseña."))
    }

    private fun credentials(token: String) = mapOf(
        "ok" to "true",
        "token" to mapOf("access" to token, "exp" to Instant.now().plusSeconds(3600).toString())
    )

    private fun profileJson(u: UserData): Map<String, Any?> {
        val st = store.state(u.id)
        return linkedMapOf(
            "id" to u.id, "first_name" to u.first_name.orEmpty(), "last_name" to u.last_name.orEmpty(),
            "email" to u.email, "username" to u.username, "avatar" to u.avatar.orEmpty(),
            "type" to (st.plan ?: "free"), "subtype" to (st.planSubtype ?: "free"),
            "stats" to mapOf("points" to "${st.points}", "questions" to "${st.questions}", "answers" to "${st.answers}"),
            "has_bundle" to false, "is_promo" to false,
            "favorite_category" to store.category(u.favorite_category)?.let { mapOf("id" to it.id, "name" to it.name) },
            "new_quality_score_test" to "", "can_download" to store.isPaid(u.id), "badge" to null,
            "showInvitationModal" to false, "isTeacher" to u.teacher, "canRefer" to u.can_refer
        )
    }

    private fun setStudyHours(r: Req, u: UserData): Reply {
        val hours = r.int("commitment_hours")?.takeIf { it in 1..168 } ?: return bad("commitment_hours", "Valor no válido.")
        store.state(u.id).commitmentHours = hours
        return ok(mapOf("commitment_hours" to hours))
    }

    private fun statsJson(u: UserData): Map<String, Any?> {
        val monday = LocalDate.now(ZoneOffset.UTC).with(DayOfWeek.MONDAY)
        val from = monday.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        val to = monday.plusWeeks(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        val st = store.state(u.id)
        val seconds = store.studiedSeconds(u.id, from, to)
        val inMinutes = seconds < 3600
        val rank = 1 + store.users.count { store.studiedSeconds(it.id, from, to) > seconds }
        return linkedMapOf(
            "initTime" to monday.toString(), "endTime" to monday.plusDays(6).toString(),
            "results" to listOf(
                mapOf("loggedUser" to linkedMapOf(
                    "publicName" to (u.first_name?.takeIf { it.isNotBlank() } ?: u.username),
                    "studyTime" to if (inMinutes) seconds / 60 else seconds / 3600,
                    "studyFormatTime" to if (inMinutes) "minutes" else "hours",
                    "commitmentHours" to st.commitmentHours, "avatar" to u.avatar.orEmpty(), "onboardingUrl" to ""
                )),
                mapOf("loggedUser" to mapOf(
                    "approvedCourses" to st.approved.values.count { it in from until to },
                    "totalApprovedCourses" to st.approved.size
                )),
                mapOf("loggedUser" to mapOf("rank" to rank, "totalRank" to store.users.size))
            )
        )
    }

    // ---- catalogue

    private fun categoryJson(c: CategoryData) = linkedMapOf(
        "id" to c.id, "name" to c.name, "og_image" to c.og_image, "color" to (c.color ?: "#FFFFFF"),
        "secondary_color" to (c.secondary_color ?: "#FFFFFF"), "colorDark" to c.colorDark, "logo" to c.logo,
        "learning_path_count" to store.paths.count { it.categoryId == c.id }
    )

    private fun canAccess(c: CourseData, u: UserData?) = c.free || (u != null && store.isPaid(u.id))

    private fun courseJson(c: CourseData, u: UserData?, detail: Boolean): Map<String, Any?> {
        val access = canAccess(c, u)
        val approved = u != null && c.id in store.state(u.id).approved
        val url = "/cursos/${c.slug ?: c.id}/"
        val launch = c.launchDate.orEmpty()
        val isNew = runCatching { LocalDate.parse(launch).isAfter(LocalDate.now().minusDays(90)) }.getOrDefault(false)
        val json = linkedMapOf<String, Any?>(
            "id" to c.id, "title" to c.title, "slug" to c.slug, "shortTitle" to (c.shortTitle ?: c.title),
            "description" to c.description.orEmpty(), "social_description" to c.description.orEmpty(),
            "badge" to c.badge.orEmpty(), "image" to c.thumbnail.orEmpty(), "thumbnail" to c.thumbnail.orEmpty(),
            "color" to c.color.orEmpty(), "ranking" to c.ranking.orEmpty(), "qs" to (c.ranking?.toFloatOrNull() ?: 0f),
            "launchDate" to launch, "launch_date" to launch, "is_new" to isNew, "level" to c.level,
            "category_course" to c.categoryId, "content_type" to (c.content_type ?: "video"),
            "contentType" to (c.content_type ?: "video"), "url" to (c.url ?: url), "course_url" to url,
            "has_vertical_classes" to false, "video" to "",
            "teachers" to c.teachers.orEmpty().map {
                linkedMapOf("name" to it.name.orEmpty(), "image" to it.image.orEmpty(), "company" to it.company.orEmpty(),
                    "position" to it.position.orEmpty(), "twitter" to it.twitter.orEmpty())
            },
            "can_access_course" to access, "can_take_exam" to access, "isApproved" to approved, "removable" to false
        )
        if (detail) json["concepts"] = c.sections.orEmpty().map { s ->
            linkedMapOf(
                "id" to s.id, "title" to s.title, "has_quizz" to s.quiz, "quizAvailable" to s.quiz,
                "materials" to s.classes.orEmpty().map { materialJson(it, c, u, access) }
            )
        }
        return json
    }

    private fun materialJson(m: ClassData, c: CourseData, u: UserData?, access: Boolean): Map<String, Any?> {
        val open = access || m.isPublic
        return linkedMapOf(
            "id" to m.id, "name" to m.name, "material_type" to (m.type ?: "video"), "duration" to m.duration,
            "thumbnail" to c.thumbnail.orEmpty(), "uploading" to false,
            "seen" to (u != null && m.id in store.state(u.id).seen), "public" to m.isPublic,
            "mediastream_video" to "", "platzivod_video" to "",
            "progressive_video" to if (open) mediaUrl(m.video) else "",
            "youtube_video" to "", "audio_url" to if (open) m.audio.orEmpty() else "",
            "audio_mp3_url" to if (open) m.audio.orEmpty() else "", "vertical_videos" to null,
            "content" to if (open) m.content.orEmpty() else ""
        )
    }

    private val levelNames = mapOf("basic" to "Básico", "intermediate" to "Intermedio", "advanced" to "Avanzado", "optional" to "Opcional")

    private fun levelJson(codename: String?) = linkedMapOf(
        "codename" to codename, "name" to (levelNames[codename] ?: "Mis cursos"), "title" to (levelNames[codename] ?: "Mis cursos")
    )

    /** A learning path as both the v4 DTO (UserLearningPathApi) and the legacy UserLearningPath read it. */
    private fun pathJson(
        id: Int, sourceId: Int, title: String, type: String, categoryId: Int, removable: Boolean, isSchool: Boolean,
        image: String?, badge: String?, color: String?, darkColor: String?, url: String?, description: String?,
        steps: List<StepData>, u: UserData?
    ): Map<String, Any?> {
        val courseIds = steps.flatMap { it.courses.orEmpty() }.distinct()
        val approved = u?.let { store.state(it.id).approved.keys }.orEmpty()
        val percents = courseIds.mapNotNull { store.course(it) }.map { c -> if (c.id in approved) 100 else u?.let { store.coursePercent(it.id, c) } ?: 0 }
        val approvedCount = courseIds.count { it in approved }
        return linkedMapOf(
            "id" to id, "learningPathId" to sourceId, "title" to title, "learningPathType" to type,
            "categoryId" to categoryId, "removable" to removable, "draggable" to (type == "custom"),
            "image" to image.orEmpty(), "badge" to badge.orEmpty(), "badgeUrl" to badge.orEmpty(),
            "coursesCount" to courseIds.size, "description" to description.orEmpty(),
            "progress" to linkedMapOf(
                "approvedCoursesCount" to approvedCount,
                "percentage" to if (percents.isEmpty()) 0 else percents.sum() / percents.size,
                "approved" to (courseIds.isNotEmpty() && approvedCount == courseIds.size)
            ),
            "color" to color.orEmpty(), "darkColor" to darkColor.orEmpty(), "url" to url.orEmpty(), "isSchool" to isSchool,
            "level" to "", "current" to false, "listCourses" to emptyList<Any>(),
            "cta" to mapOf("exam" to pathExamCta(sourceId, u)),
            "landing" to mapOf("description" to description.orEmpty()), "relatedLearningPaths" to emptyList<Any>(),
            "steps" to steps.map { step ->
                linkedMapOf(
                    "id" to step.id, "level" to levelJson(step.level), "stepCourses" to step.courses.orEmpty(),
                    "courses" to step.courses.orEmpty().mapNotNull { store.course(it) }.mapIndexed { i, c ->
                        linkedMapOf("id" to step.id * 100 + i + 1, "order" to i + 1, "course" to pathCourseJson(c, u, removable))
                    }
                )
            }
        )
    }

    private fun pathCourseJson(c: CourseData, u: UserData?, removable: Boolean): Map<String, Any?> {
        val approved = u != null && c.id in store.state(u.id).approved
        val percent = if (approved) 100 else u?.let { store.coursePercent(it.id, c) } ?: 0
        return linkedMapOf(
            "id" to c.id, "title" to c.title, "badge" to c.badge.orEmpty(), "level" to levelJson(c.level),
            "status" to when { approved -> "approved"; percent > 0 -> "in_progress"; else -> "not_started" },
            "removable" to removable, "contentType" to (c.content_type ?: "video"), "url" to "/cursos/${c.slug ?: c.id}/",
            "landingUrl" to "/cursos/${c.slug ?: c.id}/", "learningPaths" to store.paths.filter { c.id in it.courseIds() }.map { it.id },
            "diplomaUrl" to if (approved) "/diploma/${c.slug ?: c.id}/" else "", "isApproved" to approved,
            "progress" to percent.toDouble()
        )
    }

    private fun publicPathJson(p: PathData, u: UserData?) = pathJson(
        p.id, p.id, p.title, if (p.school) "static" else "renmefen", p.categoryId, false, p.school,
        p.image, p.badge, p.color, p.darkColor, p.url, p.description, p.steps.orEmpty(), u
    )

    private fun userPathJson(up: UserPath, u: UserData): Map<String, Any?> {
        val source = store.path(up.sourceId)
        return if (source != null) {
            // the source's steps with the courses the user kept, then the ones the user added
            val steps = source.steps.orEmpty().map { st -> StepData(st.id, st.level, st.courses.orEmpty().filter { it in up.courses }) }
            val added = up.courses.filter { it !in source.courseIds() }
            pathJson(
                up.id, source.id, up.title, up.type, source.categoryId, true, source.school, source.image, source.badge,
                source.color, source.darkColor, source.url, source.description,
                steps + listOfNotNull(added.takeIf { it.isNotEmpty() }?.let { StepData(up.id, "optional", it) }), u
            )
        } else {
            val first = store.course(up.courses.firstOrNull())
            pathJson(
                up.id, up.id, up.title, up.type, first?.categoryId ?: 0, true, false, first?.thumbnail, first?.badge,
                // a custom path takes the colours of its first course's category; an empty one the app's night tones
                store.category(first?.categoryId)?.color ?: "#212838", store.category(first?.categoryId)?.colorDark ?: "#37425B", "", "",
                listOf(StepData(up.id, "custom", up.courses.toList())), u
            )
        }
    }

    private fun userPath(u: UserData, id: String): UserPath? = store.state(u.id).paths.firstOrNull { it.id == id.toIntOrNull() }

    private fun createPath(r: Req, u: UserData): Reply {
        val title = r.str("title")?.trim()
        if (title.isNullOrEmpty()) return bad("title", "Este campo es requerido.")
        val courses = r.body?.get("courses")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { runCatching { it.asInt }.getOrNull() }.orEmpty()
        if (courses.any { store.course(it) == null }) return bad("courses", "Curso no encontrado.")
        val path = UserPath(store.newId(), title, "custom", null, courses.distinct().toMutableList())
        store.state(u.id).paths.add(path)
        return created(userPathJson(path, u))
    }

    private fun followPath(u: UserData, id: String): Reply {
        val source = store.path(id.toIntOrNull()) ?: return notFound()
        val paths = store.state(u.id).paths
        val path = paths.firstOrNull { it.sourceId == source.id }
            ?: UserPath(store.newId(), source.title, "renmefen", source.id, source.courseIds().toMutableList()).also { paths.add(it) }
        return created(userPathJson(path, u))
    }

    // ---- progress

    private fun lastViewedJson(u: UserData) = store.state(u.id).lastViewed.take(10).mapNotNull { id ->
        val m = store.classById(id) ?: return@mapNotNull null
        val c = store.courseOfClass(id) ?: return@mapNotNull null
        linkedMapOf(
            "id" to m.id, "title" to m.name, "thumbnail" to c.thumbnail.orEmpty(), "courseId" to c.id, "courseTitle" to c.title,
            "course_id" to c.id, "material" to mapOf("id" to m.id, "title" to m.name, "thumbnail" to c.thumbnail.orEmpty())
        )
    }

    private fun coursesInProgress(u: UserData): List<Map<String, Any?>> {
        val st = store.state(u.id)
        return store.courses.filter { c -> c.classes().any { it.id in st.seconds } }
            .sortedBy { c -> st.lastViewed.indexOfFirst { id -> c.classes().any { it.id == id } }.let { if (it < 0) Int.MAX_VALUE else it } }
            .map { c ->
                linkedMapOf(
                    "percent" to (if (c.id in st.approved) 100 else store.coursePercent(u.id, c)),
                    "course" to mapOf("id" to c.id, "title" to c.title, "badge_url" to c.badge.orEmpty(), "content_type" to (c.content_type ?: "video"))
                )
            }
    }

    // ---- favourites

    private fun favoriteJson(f: FavoriteRec): Map<String, Any?> {
        val info = when (f.type) {
            "material" -> store.classById(f.objectId)?.let { m ->
                mapOf("title" to m.name, "image" to store.courseOfClass(m.id)?.thumbnail.orEmpty(), "material_type" to (m.type ?: "video"))
            }
            "course" -> store.course(f.objectId)?.let { mapOf("title" to it.title, "image" to it.badge.orEmpty(), "material_type" to "") }
            "blog" -> exploreData(store).blog_posts.firstOrNull { it.id == f.objectId }?.let { mapOf("title" to it.title, "image" to it.cover_image, "material_type" to "") }
            else -> null
        } ?: mapOf("title" to "", "image" to "", "material_type" to "")
        return linkedMapOf("id" to f.id, "favorite_type" to f.type, "object_id" to f.objectId, "parent_id" to (f.parentId ?: 0), "extra_info" to info)
    }

    private fun saveFavorite(r: Req, u: UserData): Reply {
        val type = r.str("favorite_type")
        val objectId = r.int("object_id") ?: return bad("object_id", "Este campo es requerido.")
        when (type) {
            "material" -> if (store.classById(objectId) == null) return bad("object_id", "No existe.")
            "course" -> if (store.course(objectId) == null) return bad("object_id", "No existe.")
            "blog" -> {}
            else -> return bad("favorite_type", "Tipo no válido.")
        }
        val favorites = store.state(u.id).favorites
        favorites.firstOrNull { it.type == type && it.objectId == objectId }?.let { return ok(favoriteJson(it)) }
        val parentId = r.int("parent_id") ?: if (type == "material") store.courseOfClass(objectId)?.id else null
        val favorite = FavoriteRec(store.newId(), type, objectId, parentId)
        favorites.add(favorite)
        return created(favoriteJson(favorite))
    }

    companion object {
        private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        /** Starts the server on [port] of 127.0.0.1 (0 = a free port) with a fresh store read from catalog.json. */
        fun start(port: Int = 0): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val backend = BackendServer(http, BackendStore.load())
            http.createContext("/") { backend.handle(it) }
            http.executor = Executors.newCachedThreadPool { Thread(it, "backend-stand-in").apply { isDaemon = true } }
            http.start()
            return backend
        }

        /** `java backend.BackendServer [port]`: serves until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println(backend.baseUrl)
            Thread.currentThread().join()
        }
    }
}
