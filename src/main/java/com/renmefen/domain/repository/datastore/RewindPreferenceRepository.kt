/*
 * Exposes one stored boolean flag as a Flow for reading and a suspend setter for writing it.
 */
package com.renmefen.domain.repository.datastore

import kotlinx.coroutines.flow.Flow

interface RewindPreferenceRepository {
    fun isFirstLoadRewind(): Flow<Boolean>
    suspend fun setIsFirstLoadRewind(value: Boolean)
}
