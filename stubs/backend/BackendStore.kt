// Stands in for the data layer of the app's own backend (accounts, catalogue, each user's state): kept in
// memory, the catalogue read from catalog.json, everything else built from the requests BackendServer gets.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.File
import java.util.UUID

class CategoryData(
    val id: Int, val name: String, val color: String?, val secondary_color: String?, val colorDark: String?,
    val og_image: String?, val logo: String?
)

class TeacherData(val name: String?, val image: String?, val company: String?, val position: String?, val twitter: String?)

class ClassData(
    val id: Int, val name: String, val type: String?, val duration: Int, @SerializedName("public") val isPublic: Boolean,
    val content: String?, val video: String?, val audio: String?
)

class SectionData(val id: Int, val title: String, val quiz: Boolean, val classes: List<ClassData>?)

class CourseData(
    val id: Int, val slug: String?, val title: String, val shortTitle: String?, val categoryId: Int,
    val description: String?, val level: String?, val launchDate: String?, val badge: String?, val thumbnail: String?,
    val color: String?, val ranking: String?, val content_type: String?, val free: Boolean,
    val teachers: List<TeacherData>?, val sections: List<SectionData>?, val url: String?
) {
    fun classes(): List<ClassData> = sections.orEmpty().flatMap { it.classes.orEmpty() }
}

class StepData(val id: Int, val level: String?, val courses: List<Int>?)

class PathData(
    val id: Int, val title: String, val school: Boolean, val categoryId: Int, val description: String?,
    val badge: String?, val image: String?, val color: String?, val darkColor: String?, val url: String?,
    val steps: List<StepData>?
) {
    fun courseIds(): List<Int> = steps.orEmpty().flatMap { it.courses.orEmpty() }.distinct()
}

class UserData(
    val id: Int, var username: String, var email: String, var password: String?, var first_name: String?,
    var last_name: String?, var avatar: String?, var favorite_category: Int?, val teacher: Boolean, val can_refer: Boolean
)

/** A country the phone code of a new account is chosen from; [flag] is a picture on the media host. */
class CountryData(val id: Int, val code: String, val name: String, val phoneCode: String, val flag: String)

class CatalogData(
    val categories: List<CategoryData>?, val learning_paths: List<PathData>?, val courses: List<CourseData>?,
    val users: List<UserData>?, val lives: List<JsonObject>?, val countries: List<CountryData>?
)

class FavoriteRec(val id: Int, val type: String, val objectId: Int, val parentId: Int?)

/** A learning path of a user: its own ("custom") or one it follows ("renmefen", from [sourceId]). */
class UserPath(val id: Int, var title: String, val type: String, val sourceId: Int?, val courses: MutableList<Int>)

/** What one user has done: everything here starts empty and is filled by requests. */
class UserState {
    val favorites = mutableListOf<FavoriteRec>()
    val paths = mutableListOf<UserPath>()
    val seconds = mutableMapOf<Int, Int>()
    val seen = mutableSetOf<Int>()
    /** Material ids, most recently watched first. */
    val lastViewed = mutableListOf<Int>()
    /** (epoch millis, seconds studied) for each progress report. */
    val studyLog = mutableListOf<Pair<Long, Int>>()
    /** Course id -> epoch millis of approval. */
    val approved = mutableMapOf<Int, Long>()
    var commitmentHours: Int? = null
    /** Plan type name ("Renmefen Expert"...) and subtype; null = unpaid. Only a test may set it. */
    var plan: String? = null
    var planSubtype: String? = null
    var appUser: String? = null
    var points = 0
    var questions = 0
    var answers = 0
}

class BackendStore(catalog: CatalogData) {
    val categories: List<CategoryData> = catalog.categories.orEmpty()
    val paths: List<PathData> = catalog.learning_paths.orEmpty()
    val courses: List<CourseData> = catalog.courses.orEmpty()
    val users: MutableList<UserData> = catalog.users.orEmpty().toMutableList()
    /** Scheduled and running live classes, as the live listing returns them. */
    val lives: List<JsonObject> = catalog.lives.orEmpty()
    val countries: List<CountryData> = catalog.countries.orEmpty()
    private val states = mutableMapOf<Int, UserState>()
    private val tokens = mutableMapOf<String, Int>()
    private val socialAccounts = mutableMapOf<String, Int>()
    val passwordResets = mutableListOf<String>()
    /** The data of each part in stubs/backend/parts, by part name. */
    val parts = mutableMapOf<String, Any>()
    private var nextId = 10_000

    fun newId(): Int = nextId++

    fun state(userId: Int): UserState = states.getOrPut(userId) { UserState() }

    fun user(id: Int): UserData? = users.firstOrNull { it.id == id }

    fun userByLogin(login: String): UserData? =
        users.firstOrNull { it.email.equals(login, ignoreCase = true) || it.username.equals(login, ignoreCase = true) }

    fun userByToken(token: String?): UserData? = token?.let { tokens[it] }?.let { user(it) }

    fun issueToken(user: UserData): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.id }

    fun signIn(login: String, password: String): UserData? =
        userByLogin(login)?.takeIf { it.password != null && it.password == password }

    /** The account bound to a social identity, made on its first sign-in. */
    fun socialUser(backend: String, accessToken: String): UserData {
        val key = "$backend:$accessToken"
        socialAccounts[key]?.let { id -> user(id)?.let { return it } }
        val id = newId()
        val user = UserData(id, "${backend}_$id", "$backend.$id@social.invalid", null, null, null, null, null, false, false)
        users.add(user)
        socialAccounts[key] = id
        return user
    }

    /** A guest account (no email or password) for one device that goes on without an account. */
    fun guest(): UserData {
        val id = newId()
        return UserData(id, "guest_$id", "guest.$id@accountless.invalid", null, null, null, null, null, false, false).also { users.add(it) }
    }

    fun register(email: String, username: String, fullName: String, password: String): UserData {
        val names = fullName.trim().split(Regex("\\s+"), limit = 2)
        val user = UserData(
            newId(), username, email, password, names.getOrNull(0).orEmpty(), names.getOrNull(1).orEmpty(),
            null, null, false, false
        )
        users.add(user)
        return user
    }

    fun category(id: Int?): CategoryData? = categories.firstOrNull { it.id == id }
    fun course(id: Int?): CourseData? = courses.firstOrNull { it.id == id }
    fun path(id: Int?): PathData? = paths.firstOrNull { it.id == id }

    fun courseOfClass(classId: Int): CourseData? = courses.firstOrNull { c -> c.classes().any { it.id == classId } }
    fun classById(classId: Int): ClassData? = courses.asSequence().flatMap { it.classes() }.firstOrNull { it.id == classId }

    /** Share of the course's classes the user has seen, 0-100. */
    fun coursePercent(userId: Int, course: CourseData): Int {
        val all = course.classes()
        if (all.isEmpty()) return 0
        val seen = state(userId).seen
        return all.count { it.id in seen } * 100 / all.size
    }

    fun isPaid(userId: Int): Boolean = state(userId).plan != null

    fun saveProgress(userId: Int, classId: Int, seconds: Int, now: Long = System.currentTimeMillis()) {
        val st = state(userId)
        val before = st.seconds[classId] ?: 0
        st.seconds[classId] = seconds
        if (seconds > before) st.studyLog.add(now to (seconds - before))
        val duration = classById(classId)?.duration ?: 0
        if (duration > 0 && seconds * 10 >= duration * 9) st.seen.add(classId)
        st.lastViewed.remove(classId)
        st.lastViewed.add(0, classId)
    }

    /** Seconds studied by the user in [from, to). */
    fun studiedSeconds(userId: Int, from: Long, to: Long): Int =
        state(userId).studyLog.filter { it.first in from until to }.sumOf { it.second }

    companion object {
        /**
         * Reads the catalogue from the system property `backend.catalog`, else stubs/backend/catalog.json under the
         * working directory, else the class-path resource /backend/catalog.json.
         */
        fun load(): BackendStore {
            val file = listOfNotNull(System.getProperty("backend.catalog"), "stubs/backend/catalog.json")
                .map { File(it) }.firstOrNull { it.isFile }
            val text = file?.readText()
                ?: BackendStore::class.java.getResourceAsStream("/backend/catalog.json")?.bufferedReader()?.readText()
                ?: error("catalog.json not found (set -Dbackend.catalog=PATH)")
            return BackendStore(Gson().fromJson(text, CatalogData::class.java))
        }
    }
}
