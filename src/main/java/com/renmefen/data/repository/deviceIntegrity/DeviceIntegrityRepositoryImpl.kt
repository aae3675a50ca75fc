/*
 * Sends a device integrity token to the integrity service and turns the reply into a domain
 * DeviceIntegrityToken. getDeviceIntegrity wraps one call of the private helper in a cold flow.
 * The helper builds the request, adds the stored auth token, turns HTTP failures and thrown
 * exceptions into RenmefenResult.Error, and then lets handleResultRetrofit convert the result.
 */
package com.renmefen.data.repository.deviceIntegrity

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.deviceintegrity.toDomain
import com.renmefen.data.remote.model.request.deviceintegrity.DeviceIntegrityRequest
import com.renmefen.data.remote.model.response.googleintegrity.IntegrityTokenResponse
import com.renmefen.data.remote.retrofit.GoogleIntegrityService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.deviceintegrity.DeviceIntegrityToken
import com.renmefen.domain.repository.deviceintegrity.DeviceIntegrityRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeviceIntegrityRepositoryImpl(
    private val googleIntegrityService: GoogleIntegrityService,
    private val persistenceManager: PersistenceManager
) : DeviceIntegrityRepository {
    override suspend fun getDeviceIntegrity(token: String): Flow<RenmefenResult<DeviceIntegrityToken>> {
        return flow {
            // The flow emits exactly one result and then completes, and no request is sent until
            // it is collected.
            emit(getDeviceIntegrityHandleResultRetrofit(token))
        }
    }

    private suspend fun getDeviceIntegrityHandleResultRetrofit(token: String): RenmefenResult<DeviceIntegrityToken> {
        val result: RenmefenResult<IntegrityTokenResponse> = try {
            val json = DeviceIntegrityRequest(token)
            val response = googleIntegrityService.getGoogleDeviceIntegrity(
                token = persistenceManager.getToken(),
                integrityToken = json
            )
            // A successful status with a null body takes the outer else branch, so the Error
            // carries the status code and the error-body text or "Error body null".
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()
                if (body != null) {
                    RenmefenResult.Success(body)
                } else {
                    RenmefenResult.Error("Empty body found in this request")
                }
            } else {
                RenmefenResult.Error(
                    exception = response.errorBody()?.string() ?: "Error body null",
                    code = response.code()
                )
            }
        } catch (e: Exception) {
            // Any exception thrown while calling the service becomes an Error holding only its
            // message, with no status code.
            RenmefenResult.Error(e.message)
        }
        return handleResultRetrofit(result) { it.toDomain() }
    }
}
