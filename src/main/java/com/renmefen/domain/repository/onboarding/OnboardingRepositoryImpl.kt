/*
 * Forwards each onboarding call unchanged to RemoteOnboarding and wraps it in
 * withContext(Dispatchers.IO), so the remote work runs off the caller's dispatcher. Results,
 * including failures wrapped in RenmefenResult, come straight from the remote implementation. This
 * class keeps no state and adds no caching or retries, so calls may come in any order.
 */
package com.renmefen.domain.repository.onboarding

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.onboarding.CreateAccount
import com.renmefen.domain.model.onboarding.OnboardingData
import com.renmefen.domain.model.onboarding.PreferencesSaved
import com.renmefen.domain.model.onboarding.RegisterEmail
import com.renmefen.domain.model.onboarding.RegisterSocial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementación del [OnboardingRepository], esta tiene la única función de ejecutar las abstracciones
 * remotas del repositorio en el hilo de I/O (Dispatchers.IO).
 * @param remoteOnboarding Clase que representa la implementación de comunicación con el servicio remoto.
 */
class OnboardingRepositoryImpl(
    private val remoteOnboarding: RemoteOnboarding
) : OnboardingRepository {

    /**
     * withContext suspends the caller until the remote call finishes, then resumes on the caller's
     * original dispatcher with the same result.
     */
    override suspend fun createAccount(account: CreateAccount): RenmefenResult<OnboardingData> {
        return withContext(Dispatchers.IO) { remoteOnboarding.createAccount(account) }
    }

    /**
     * Both ID lists pass through as given, so an empty list is not filtered here and the remote
     * implementation decides what it means.
     */
    override suspend fun savePreferences(email: String, token: String, categoriesIdSelected: List<Int>, schoolsIdSelected: List<Int>): RenmefenResult<PreferencesSaved> {
        return withContext(Dispatchers.IO) { remoteOnboarding.savePreferences(email, token, categoriesIdSelected, schoolsIdSelected) }
    }

    /**
     * commitmentHours is not range-checked here, so zero or negative values reach the remote call
     * as they are.
     */
    override suspend fun saveCommitment(email: String, token: String, commitmentHours: Int): RenmefenResult<PreferencesSaved> {
        return withContext(Dispatchers.IO) { remoteOnboarding.saveCommitment(email, token, commitmentHours) }
    }

    /**
     * The String in the result comes from the remote implementation unchanged.
     */
    override suspend fun registerEmail(data: RegisterEmail): RenmefenResult<String> {
        return withContext(Dispatchers.IO) { remoteOnboarding.registerEmail(data) }
    }

    /**
     * Follows the same pass-through as registerEmail, but with the social registration data.
     */
    override suspend fun registerSocial(data: RegisterSocial): RenmefenResult<String> {
        return withContext(Dispatchers.IO) { remoteOnboarding.registerSocial(data) }
    }

    /**
     * Forwards the email and token pair the same way savePreferences and saveCommitment do, with
     * no checks at this layer.
     */
    override suspend fun getOnboardingData(email: String, token: String): RenmefenResult<OnboardingData> {
        return withContext(Dispatchers.IO) { remoteOnboarding.getOnboardingData(email, token) }
    }
}
