// Part of the backend stand-in (see ../BackendServer.kt): the paths of the app's quizzes (and their answers' pictures,
// under media/ as the media host serves them), exams, course reviews and certificates. Quizzes and exams come from
// exams.json beside catalog.json; an exam is graded here against its answer key, which never leaves the server (the
// app's exam models carry no key; its quiz models do, so quizzes send theirs).
package backend

import com.google.gson.Gson
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

class QuizAnswerData(val id: Int, val content: String?, val image: String?)

class QuizQuestionData(
    val id: Int, val title: String?, val content: String, val contentType: String, val image: String?, val material: Int,
    val rightAnswer: Int?, val answers: List<QuizAnswerData>?
)

class QuizData(val id: Int, val conceptId: Int, val questions: List<QuizQuestionData>?)

class ExamAnswerData(val id: Int, val content: String)

class ExamQuestionData(val id: Int, val content: String, val material: Int?, val key: Int, val answers: List<ExamAnswerData>?)

/** An exam of a course or a learning path ([type] "course" / "learning-path", as the app's ExamTypes). */
class ExamData(
    val type: String, val objectId: Int, val name: String, val seconds: Int, val passScore: Double,
    val questions: List<ExamQuestionData>?
)

class ExamsData(val quizzes: List<QuizData>?, val exams: List<ExamData>?)

/** One try at an exam: open until its summary is asked for or its time runs out. */
class ExamAttempt(val exam: ExamData, val started: Long) {
    /** Question id -> chosen answer id, in answering order. */
    val answers = linkedMapOf<Int, Int?>()
    var score: Double? = null
    var approved = false
}

class CourseReview(val id: Int, val userId: Int, val courseId: Int, val comment: String, val teacherScore: Int, val contentScore: Int)

/** The part's data: the seed plus what users did (attempts by "type:id" per user, reviews, approved paths). */
class ExamsState(val seed: ExamsData) {
    val attempts = mutableMapOf<Int, MutableMap<String, MutableList<ExamAttempt>>>()
    val reviews = mutableListOf<CourseReview>()
    /** User id -> learning path id -> epoch millis of approval. */
    val approvedPaths = mutableMapOf<Int, MutableMap<Int, Long>>()

    fun attempts(userId: Int, exam: ExamData): MutableList<ExamAttempt> =
        attempts.getOrPut(userId) { mutableMapOf() }.getOrPut("${exam.type}:${exam.objectId}") { mutableListOf() }

    companion object {
        /** Reads exams.json beside the catalogue (system property `backend.exams`, else stubs/backend, else the class path). */
        fun load(): ExamsState {
            val file = listOfNotNull(System.getProperty("backend.exams"), "stubs/backend/exams.json")
                .map { File(it) }.firstOrNull { it.isFile }
            val text = file?.readText()
                ?: ExamsState::class.java.getResourceAsStream("/backend/exams.json")?.bufferedReader()?.readText()
                ?: error("exams.json not found (set -Dbackend.exams=PATH)")
            return ExamsState(Gson().fromJson(text, ExamsData::class.java))
        }
    }
}

/** The site host certificates are published on (the app's API host). */
private const val DIPLOMA_HOST = "https://mobile.learning.example"

/** The error code the app reads as "exam unavailable" (ExamRepositoryImpl.ERROR_EXAM_UNAVAILABLE_CODE). */
private const val EXAM_UNAVAILABLE_CODE = 6

private fun BackendServer.exams(): ExamsState = store.parts.getOrPut("exams") { ExamsState.load() } as ExamsState

internal fun BackendServer.examsRoutes(r: BackendServer.Req): BackendServer.Reply? {
    r.at("GET", "v4/quizzes/*")?.let { (id) -> return authed(r) { u -> quiz(u, id.toIntOrNull()) } }
    // the picture of a quiz answer or a country's flag, as the media host serves the ones the seeds name: a solid
    // square of the colour its file name gives (RRGGBB.png)
    r.at("GET", "media/images/*")?.let { (file) ->
        val named = exams().seed.quizzes.orEmpty().flatMap { it.questions.orEmpty() }.flatMap { it.answers.orEmpty() }
            .any { it.image?.endsWith("/images/$file") == true } || store.countries.any { it.flag.endsWith("/images/$file") }
        val rgb = file.removeSuffix(".png").toIntOrNull(16)?.takeIf { named } ?: return notFound()
        return ok(BackendServer.Raw("image/png", solidPng(rgb)))
    }
    r.at("GET", "v3/userexams/courses/*/info")?.let { (id) ->
        return authed(r) { _ ->
            val exam = exam("course", id.toIntOrNull()) ?: return@authed notFound()
            ok(mapOf("name" to exam.name, "questions_number" to exam.questions.orEmpty().size))
        }
    }
    for ((prefix, type) in listOf("v3/userexams" to "course", "v3/userexams-learning-paths" to "learning-path")) {
        r.at("GET", "$prefix/*")?.let { (id) -> return authed(r) { u -> examQuestions(u, type, id.toIntOrNull()) } }
        r.at("POST", "$prefix/*/answer")?.let { (id) -> return authed(r) { u -> saveExamAnswer(r, u, type, id.toIntOrNull()) } }
        r.at("GET", "$prefix/*/summary")?.let { (id) -> return authed(r) { u -> examSummary(u, type, id.toIntOrNull()) } }
    }
    r.at("POST", "v4/reviews/courses")?.let { return authed(r) { u -> reviewCourse(r, u) } }
    r.at("GET", "v3/approved/courses")?.let { return authed(r) { u -> ok(mapOf("results" to certificates(u))) } }
    return null
}

private fun BackendServer.canAccess(course: CourseData, u: UserData) = course.free || store.isPaid(u.id)

// ---- quizzes

private fun BackendServer.quiz(u: UserData, conceptId: Int?): BackendServer.Reply {
    val quiz = exams().seed.quizzes.orEmpty().firstOrNull { it.conceptId == conceptId } ?: return notFound()
    val course = store.courses.firstOrNull { c -> c.sections.orEmpty().any { it.id == conceptId } } ?: return notFound()
    if (!canAccess(course, u)) return BackendServer.Reply(403, mapOf("detail" to "Necesitas una suscripción para este quiz."))
    return ok(linkedMapOf(
        "id" to quiz.id, "conceptId" to quiz.conceptId, "isAlreadyTaken" to false, "isQuizAvailable" to true,
        "questions" to quiz.questions.orEmpty().map { q ->
            linkedMapOf(
                "id" to q.id, "title" to q.title.orEmpty(), "content" to q.content, "contentType" to q.contentType,
                "image" to q.image, "material" to q.material,
                "materialInfo" to mapOf("id" to q.material, "name" to store.classById(q.material)?.name.orEmpty()),
                "rightAnswer" to q.rightAnswer, "isCorrectAnswer" to null,
                "answers" to q.answers.orEmpty().map {
                    mapOf("id" to it.id, "content" to it.content.orEmpty(), "image" to mediaUrl(it.image), "checked" to false)
                }
            )
        }
    ))
}

/** A PNG picture of 96 x 96 px all in the colour [rgb]. */
private fun solidPng(rgb: Int): ByteArray {
    val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
    image.setRGB(0, 0, 96, 96, IntArray(96 * 96) { rgb }, 0, 96)
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

// ---- exams

private fun BackendServer.exam(type: String, objectId: Int?): ExamData? =
    exams().seed.exams.orEmpty().firstOrNull { it.type == type && it.objectId == objectId }

private fun unavailable(detail: String) = BackendServer.Reply(403, mapOf("code" to EXAM_UNAVAILABLE_CODE, "detail" to detail))

/** Seconds left of [attempt] at [now]; 0 or less once its time is over. */
private fun secondsLeft(attempt: ExamAttempt, now: Long) = attempt.exam.seconds - ((now - attempt.started) / 1000).toInt()

/** The user's open attempt at [exam]; one whose time ran out is graded and closed first. */
private fun BackendServer.openAttempt(u: UserData, exam: ExamData, now: Long): ExamAttempt? {
    val attempt = exams().attempts(u.id, exam).lastOrNull()?.takeIf { it.score == null } ?: return null
    if (secondsLeft(attempt, now) > 0) return attempt
    grade(u, attempt, now)
    return null
}

/** Why [u] may not take [exam] now, or null when it may. */
private fun BackendServer.examBlock(u: UserData, exam: ExamData): String? = when (exam.type) {
    "course" -> {
        val course = store.course(exam.objectId)
        when {
            course == null -> "Curso no encontrado."
            !canAccess(course, u) -> "Necesitas una suscripción para presentar este examen."
            course.id in store.state(u.id).approved -> "Ya aprobaste este curso."
            else -> null
        }
    }
    else -> when {
        exam.objectId in exams().approvedPaths[u.id].orEmpty() -> "Ya aprobaste esta ruta."
        store.path(exam.objectId)?.courseIds().orEmpty().any { it !in store.state(u.id).approved } ->
            "Aprueba los cursos de la ruta para presentar su examen."
        else -> null
    }
}

/** A learning path's exam entry (its cta.exam): the exam's name, offered while [u] may take it, else why not; empty without one. */
internal fun BackendServer.pathExamCta(pathId: Int, u: UserData?): Map<String, Any> {
    val exam = exam("learning-path", pathId) ?: return mapOf("text" to "", "enable" to false)
    val block = u?.let { examBlock(it, exam) }
    return mapOf("text" to (block ?: exam.name), "enable" to (u != null && block == null))
}

private fun BackendServer.examQuestions(u: UserData, type: String, objectId: Int?): BackendServer.Reply {
    val exam = exam(type, objectId) ?: return notFound()
    val now = System.currentTimeMillis()
    val attempt = openAttempt(u, exam, now) ?: run {
        examBlock(u, exam)?.let { return unavailable(it) }
        ExamAttempt(exam, now).also { exams().attempts(u.id, exam).add(it) }
    }
    return ok(linkedMapOf(
        "time_left" to secondsLeft(attempt, now),
        "questions" to exam.questions.orEmpty().map { q ->
            linkedMapOf(
                "id" to q.id, "content" to q.content, "question" to q.content, "correct" to false,
                "answers" to q.answers.orEmpty().map { mapOf("id" to it.id, "content" to it.content, "checked" to false) }
            )
        },
        "user_answers" to attempt.answers.keys.toList()
    ))
}

private fun BackendServer.saveExamAnswer(r: BackendServer.Req, u: UserData, type: String, objectId: Int?): BackendServer.Reply {
    val exam = exam(type, objectId) ?: return notFound()
    val attempt = openAttempt(u, exam, System.currentTimeMillis())
        ?: return bad("non_field_errors", "No hay un examen en curso o se acabó el tiempo.")
    val questionId = r.int("question_id") ?: return bad("question_id", "Este campo es requerido.")
    val question = exam.questions.orEmpty().firstOrNull { it.id == questionId } ?: return bad("question_id", "Pregunta no válida.")
    val answerId = r.int("answer_id")
    if (answerId != null && question.answers.orEmpty().none { it.id == answerId }) return bad("answer_id", "Respuesta no válida.")
    if (question.id in attempt.answers) return bad("question_id", "Esta pregunta ya fue respondida.")
    attempt.answers[question.id] = answerId
    return created(mapOf("question_id" to question.id, "answer_id" to answerId))
}

/** Scores [attempt] out of 10 against the key; a pass approves the course (or path). */
private fun BackendServer.grade(u: UserData, attempt: ExamAttempt, now: Long) {
    val questions = attempt.exam.questions.orEmpty()
    val right = questions.count { attempt.answers[it.id] == it.key }
    val score = if (questions.isEmpty()) 0.0 else Math.round(right * 1000.0 / questions.size) / 100.0
    attempt.score = score
    attempt.approved = score >= attempt.exam.passScore
    if (!attempt.approved) return
    when (attempt.exam.type) {
        "course" -> store.state(u.id).approved.getOrPut(attempt.exam.objectId) { now }
        else -> exams().approvedPaths.getOrPut(u.id) { mutableMapOf() }.getOrPut(attempt.exam.objectId) { now }
    }
}

private fun BackendServer.examSummary(u: UserData, type: String, objectId: Int?): BackendServer.Reply {
    val exam = exam(type, objectId) ?: return notFound()
    val now = System.currentTimeMillis()
    openAttempt(u, exam, now)?.let { grade(u, it, now) }
    val attempt = exams().attempts(u.id, exam).lastOrNull() ?: return notFound()
    return ok(linkedMapOf(
        "approved" to attempt.approved, "score" to attempt.score,
        "questions" to exam.questions.orEmpty().map { q ->
            val chosen = attempt.answers[q.id]
            val material = q.material?.let { store.classById(it) }
            val course = material?.let { store.courseOfClass(it.id) }
            linkedMapOf(
                "question" to q.content, "correct" to (chosen == q.key),
                "answer" to q.answers.orEmpty().firstOrNull { it.id == chosen }?.content.orEmpty(),
                "materialInfo" to material?.let {
                    linkedMapOf("id" to it.id, "courseId" to course?.id, "name" to it.name,
                        "url" to "/clases/${course?.slug ?: course?.id}/${it.id}/")
                }
            )
        }
    ))
}

// ---- reviews and certificates

private fun BackendServer.reviewCourse(r: BackendServer.Req, u: UserData): BackendServer.Reply {
    val course = store.course(r.int("course") ?: return bad("course", "Este campo es requerido.")) ?: return bad("course", "Curso no encontrado.")
    if (course.id !in store.state(u.id).approved) return BackendServer.Reply(403, mapOf("detail" to "Solo puedes calificar un curso aprobado."))
    val comment = r.str("comment")?.trim().orEmpty()
    if (comment.isEmpty()) return bad("comment", "Este campo es requerido.")
    val teacher = r.int("teacher_score")?.takeIf { it in 1..5 } ?: return bad("teacher_score", "Califica del 1 al 5.")
    val content = r.int("content_score")?.takeIf { it in 1..5 } ?: return bad("content_score", "Califica del 1 al 5.")
    val reviews = exams().reviews
    reviews.removeIf { it.userId == u.id && it.courseId == course.id }
    val review = CourseReview(store.newId(), u.id, course.id, comment, teacher, content)
    reviews.add(review)
    return created(linkedMapOf(
        "id" to review.id, "course" to course.id, "comment" to comment, "teacher_score" to teacher, "content_score" to content
    ))
}

private fun BackendServer.certificates(u: UserData): List<Map<String, Any?>> =
    store.state(u.id).approved.entries.sortedByDescending { it.value }.mapNotNull { (courseId, _) ->
        val course = store.course(courseId) ?: return@mapNotNull null
        val diploma = "$DIPLOMA_HOST/diploma/${course.slug ?: course.id}/${u.username}/"
        linkedMapOf(
            "diploma_url" to diploma, "diploma_image" to "${diploma}image.png",
            "is_paywall_enabled" to !store.isPaid(u.id),
            "course" to mapOf("id" to course.id, "title" to course.title, "badge_url" to course.badge.orEmpty())
        )
    }
