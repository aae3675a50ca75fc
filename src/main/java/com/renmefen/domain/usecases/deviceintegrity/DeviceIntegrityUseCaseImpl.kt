/*
 * Delegates the integrity check to DeviceIntegrityRepository in a single expression-bodied call,
 * adding no validation, caching or error handling at this layer.
 */
package com.renmefen.domain.usecases.deviceintegrity

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.deviceintegrity.DeviceIntegrityToken
import com.renmefen.domain.repository.deviceintegrity.DeviceIntegrityRepository
import kotlinx.coroutines.flow.Flow

class DeviceIntegrityUseCaseImpl(
    private val deviceIntegrityRepository: DeviceIntegrityRepository
) : DeviceIntegrityUseCase {
    override suspend fun getDeviceIntegrity(token: String): Flow<RenmefenResult<DeviceIntegrityToken>> =
        deviceIntegrityRepository.getDeviceIntegrity(token)
}
