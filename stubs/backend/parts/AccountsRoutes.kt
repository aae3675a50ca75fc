// Part of the backend stand-in (see ../BackendServer.kt): the paths of the app's accounts screens. The onboarding
// (v4/onboarding/...) keeps each email's answers under a token until the account is registered with register-email;
// its first step offers the catalogue's countries (v4/geo/countries) for the phone code; v6/onboarding/accountless
// makes a guest account for a request that carries the captcha's answer.
package backend

import java.time.Instant
import java.util.UUID

/** One onboarding in progress or finished, by email: what the user answered at each step. */
class OnboardingRec(
    val email: String, val firstName: String, val lastName: String, val phoneCountry: Int, val phoneNumber: String,
    val token: String, val createdAt: String
) {
    var step = "interests"
    var updatedAt = createdAt
    val categories = mutableListOf<Int>()
    val schools = mutableListOf<Int>()
    var commitmentHours: Int? = null
    var userId: Int? = null
}

class AccountsState {
    val onboardings = mutableMapOf<String, OnboardingRec>()
}

internal val BackendServer.accounts: AccountsState get() = store.parts.getOrPut("accounts") { AccountsState() } as AccountsState

internal fun BackendServer.accountsRoutes(r: BackendServer.Req): BackendServer.Reply? {
    r.at("POST", "v6/onboarding/accountless")?.let {
        if (r.headers.getFirst("h-captcha-response").isNullOrBlank()) return bad("h-captcha-response", "Completa el captcha.")
        val guest = store.guest()
        return created(authUserJson(guest, store.issueToken(guest)))
    }
    // the countries a new account's phone code is chosen from, each flag drawn under media/ (see examsRoutes)
    r.at("GET", "v4/geo/countries")?.let {
        return ok(store.countries.map {
            linkedMapOf("id" to it.id, "code" to it.code, "name" to it.name, "phoneCode" to it.phoneCode, "flag" to mediaUrl(it.flag))
        })
    }
    r.at("POST", "v4/onboarding")?.let { return createOnboarding(r) }
    r.at("GET", "v4/onboarding")?.let {
        val rec = onboardingOf(r.query["email"], r.query["token"]) ?: return notFound()
        return ok(onboardingJson(rec))
    }
    r.at("POST", "v4/onboarding/preferences")?.let {
        val rec = onboardingOf(r.str("email"), r.str("token")) ?: return notFound()
        val categories = r.ints("categories_like")
        val schools = r.ints("learning_paths_ids")
        if (categories.isEmpty()) return bad("categories_like", "Elige al menos un interés.")
        if (categories.any { store.category(it) == null }) return bad("categories_like", "Categoría no encontrada.")
        if (schools.any { id -> store.paths.none { it.id == id && it.school } }) return bad("learning_paths_ids", "Escuela no encontrada.")
        rec.categories.apply { clear(); addAll(categories.distinct()) }
        rec.schools.apply { clear(); addAll(schools.distinct()) }
        return ok(onboardingJson(rec.advance("commitment")))
    }
    r.at("POST", "v4/onboarding/commitment")?.let {
        val rec = onboardingOf(r.str("email"), r.str("token")) ?: return notFound()
        if (rec.step == "interests") return bad("non_field_errors", "Primero elige tus intereses.")
        val hours = r.int("commitment_hours")?.takeIf { it in 1..168 } ?: return bad("commitment_hours", "Valor no válido.")
        rec.commitmentHours = hours
        return ok(onboardingJson(rec.advance("registration")))
    }
    return null
}

private fun BackendServer.Req.ints(key: String): List<Int> =
    body?.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { runCatching { it.asInt }.getOrNull() }.orEmpty()

private fun OnboardingRec.advance(next: String) = apply { step = next; updatedAt = Instant.now().toString() }

private fun BackendServer.onboardingOf(email: String?, token: String?): OnboardingRec? =
    accounts.onboardings[email?.trim()?.lowercase()]?.takeIf { token != null && it.token == token }

private fun BackendServer.onboardingJson(rec: OnboardingRec) = linkedMapOf(
    "promo_register" to 0, "email" to rec.email, "full_name" to "${rec.firstName} ${rec.lastName}".trim(),
    "user_already_exists" to (rec.userId == null && store.userByLogin(rec.email) != null),
    "current_onboarding_step" to rec.step, "created_at" to rec.createdAt, "updated_at" to rec.updatedAt
)

private fun BackendServer.createOnboarding(r: BackendServer.Req): BackendServer.Reply {
    val email = r.str("email")?.trim().orEmpty()
    val firstName = r.str("first_name")?.trim().orEmpty()
    val lastName = r.str("last_name")?.trim().orEmpty()
    if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return bad("email", "Introduzca una dirección de correo válida.")
    if (firstName.isEmpty()) return bad("first_name", "Este campo es requerido.")
    if (lastName.isEmpty()) return bad("last_name", "Este campo es requerido.")
    val now = Instant.now().toString()
    val rec = OnboardingRec(
        email, firstName, lastName, r.int("phone_country") ?: 0, r.str("phone_number").orEmpty(),
        UUID.randomUUID().toString().replace("-", ""), now
    )
    accounts.onboardings[email.lowercase()] = rec
    return created(mapOf("redirect" to "", "token" to rec.token))
}

/**
 * register-email's check of the onboarding (its email and token must match one, where the email has one) and,
 * once the account exists, what the onboarding chose: the first interest as favourite category, the weekly hours.
 */
internal fun BackendServer.onboardingTokenError(r: BackendServer.Req): BackendServer.Reply? {
    val rec = accounts.onboardings[r.str("email")?.trim()?.lowercase()] ?: return null
    return if (rec.token != r.str("token")) bad("token", "Token no válido.") else null
}

internal fun BackendServer.onboardingRegistered(user: UserData) {
    val rec = accounts.onboardings[user.email.lowercase()] ?: return
    rec.userId = user.id
    user.favorite_category = rec.categories.firstOrNull()
    rec.commitmentHours?.let { store.state(user.id).commitmentHours = it }
}
