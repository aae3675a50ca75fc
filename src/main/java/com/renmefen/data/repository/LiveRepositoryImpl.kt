package com.renmefen.data.repository

import com.renmefen.data.local.appPreferences.AppPref
import com.renmefen.data.remote.live.RemoteLive
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.appPreferences.PrefKey
import com.renmefen.domain.model.live.LiveFirstLoad
import com.renmefen.domain.model.live.LiveInfo
import com.renmefen.domain.model.live.LiveResult
import com.renmefen.domain.repository.live.LiveRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Implementación del repositorio de Lives.
 */
class LiveRepositoryImpl(
    private val appPreferences: AppPref,
    private val remoteLive: RemoteLive
) : LiveRepository {
    /**
     * Obtener la info de los lives disponibles.
     */
    override suspend fun getLiveRemote(): RenmefenResult<LiveResult> {
        // Moves the remote call onto Dispatchers.IO so a main-thread caller is not blocked. The
        // RenmefenResult comes back unchanged.
        return withContext(Dispatchers.IO) {
            remoteLive.getLives()
        }
    }

    /**
     * Obtener la info de un live.
     */
    override suspend fun getLiveInfo(slug: String): RenmefenResult<LiveInfo> {
        // The slug is passed through unchanged, so any validation is up to the remote layer.
        return withContext(Dispatchers.IO) {
            remoteLive.getLiveInfo(slug = slug)
        }
    }

    /**
     * Obtener la información necesaria para un primer cargue del live.
     */
    override suspend fun getFirstLoadToLive(jwt: String): RenmefenResult<LiveFirstLoad> {
        // The jwt is forwarded as received and is not checked or stored here.
        return withContext(Dispatchers.IO) {
            remoteLive.getFirstLoad(tokenJwt = jwt)
        }
    }

    /**
     * Obtener si el usuario aceptó las reglas.
     */
    override suspend fun getRulesAccepted(): Flow<Boolean> {
        // Only building the Flow runs on Dispatchers.IO. Its values are read later, in the context
        // of whoever collects it, so this switch does not move the collection onto IO.
        return withContext(Dispatchers.IO) {
            appPreferences.getBoolean(key = PrefKey.CHAT_RULES_ACCEPTED)
        }
    }

    /**
     * Guarda si el usuario aceptó las reglas.
     */
    override suspend fun setRulesAccepted(accepted: Boolean) {
        withContext(Dispatchers.IO) {
            appPreferences.setBoolean(key = PrefKey.CHAT_RULES_ACCEPTED, value = accepted)
        }
    }
}
