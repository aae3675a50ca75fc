/*
 * Declares one suspend call that takes a token string and returns a Flow of RenmefenResult
 * wrapping a DeviceIntegrityToken.
 */
package com.renmefen.domain.repository.deviceintegrity

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.deviceintegrity.DeviceIntegrityToken
import kotlinx.coroutines.flow.Flow

interface DeviceIntegrityRepository {
    suspend fun getDeviceIntegrity(token: String): Flow<RenmefenResult<DeviceIntegrityToken>>
}
