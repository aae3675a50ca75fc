package com.renmefen.domain.usecases.deviceintegrity

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.deviceintegrity.DeviceIntegrityToken
import kotlinx.coroutines.flow.Flow

/**
 * The token argument is handed on unchanged and the verdict comes back as a DeviceIntegrityToken
 * inside a RenmefenResult.
 */
interface DeviceIntegrityUseCase {
    suspend fun getDeviceIntegrity(token: String): Flow<RenmefenResult<DeviceIntegrityToken>>
}
