/*
 * Fetches the parts of a user profile from two remote APIs and turns each response into a domain
 * Result. Each fetch passes one API call through handleResponse, maps ApiSuccess data with mapper
 * extensions into Success, and turns ApiError into a Failure carrying the converted error.
 * getCombinedProfileInformation runs four fetches one after another and merges them. The chart
 * fetch runs its own two requests concurrently. The only state shared is the two injected APIs.
 */
package com.renmefen.data.remote.models.profile.datasource

import com.renmefen.data.remote.apis.ProfileApi
import com.renmefen.data.remote.apis.StreaksApi
import com.renmefen.data.remote.mappers.toProfileCertificate
import com.renmefen.data.remote.mappers.toProfileStudentRanking
import com.renmefen.data.remote.mappers.toProfileUserInfo
import com.renmefen.data.remote.mappers.toProgressEntry
import com.renmefen.data.remote.models.response.toDomain
import com.renmefen.domain.models.error.CustomError
import com.renmefen.domain.models.error.ErrorItem
import com.renmefen.domain.models.profile.BasicUserProfile
import com.renmefen.domain.models.profile.CombinedProfileInformation
import com.renmefen.domain.models.profile.ProfileCertificate
import com.renmefen.domain.models.profile.ProfileChartStreaks
import com.renmefen.domain.models.profile.ProfileStudentRanking

import results.Failure
import results.Result
import results.Success

import responsehandling.handleResponse

import apiresults.ApiError
import apiresults.ApiSuccess

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class RemoteProfileDataSource(
    private val profileApi: ProfileApi,
    private val streaksApi: StreaksApi,
) {
    /**
     * Success can carry null when the response has no data, so callers must allow for a missing
     * profile even on success.
     */
    suspend fun getBasicUserProfile(): Result<BasicUserProfile?> {
        return when (val response = handleResponse(profileApi.getUserInformation())) {
            is ApiSuccess -> Success(response.data.data?.toProfileUserInfo())
            is ApiError -> Failure(errorResponse = response.error.toDomain())
        }
    }

    suspend fun getCertificates(): Result<ProfileCertificate?> {
        return when (val response = handleResponse(profileApi.getCertificates())) {
            is ApiSuccess -> Success(response.data.data?.toProfileCertificate())
            is ApiError -> Failure(errorResponse = response.error.toDomain())
        }
    }

    /**
     * Each fetch runs even if an earlier one failed, since a Result is returned rather than
     * thrown. The combined value is a Success if at least one of the four is a Success, and a
     * Failure with a fixed message only when all four fail.
     */
    suspend fun getCombinedProfileInformation(): Result<CombinedProfileInformation> {
        val basicProfile = getBasicUserProfile()
        val studentRanking = getStudentRanking()
        // Formats the current time with no zone offset, using the JVM default time zone. Locale.US
        // keeps the digits and separators independent of the device locale.
        val streaksDate =
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.US,
            ).format(Date())
        val chartStreaks = getProfileChartStreaks(streaksDate)
        val certificates = getCertificates()

        val results = listOf(basicProfile, studentRanking, chartStreaks, certificates)
        // A single successful endpoint is enough; failed parts stay without data
        return if (results.any { it is Success }) Success(
            CombinedProfileInformation(
                userCertificates = certificates.value,
                profileChartStreaks = chartStreaks.value,
                basicUserProfile = basicProfile.value,
                studentRanking = studentRanking.value,
            ),
        )
        else Failure(errorMessage = "No se recuperó ningún historial de todos los endpoints.")
    }

    /**
     * Both requests start inside coroutineScope, so they overlap. If either call throws, the scope
     * cancels the other and rethrows instead of returning a Failure.
     */
    private suspend fun getProfileChartStreaks(startDate: String): Result<ProfileChartStreaks> =
        coroutineScope {
            val deferredStreaksInfo = async { handleResponse(streaksApi.getStreaks(null)) }
            val deferredChartInfo = async { handleResponse(profileApi.getStreaks(startDate = startDate)) }

            val streaksResult = deferredStreaksInfo.await()
            val chartResult = deferredChartInfo.await()
            // A Success needs both responses to succeed. Missing fields fall back to an empty list
            // and zeros rather than failing.
            if (chartResult is ApiSuccess && streaksResult is ApiSuccess) {
                val chartInfo = chartResult.data.data
                val progressData = chartInfo?.progressData?.map { it.toProgressEntry() } ?: listOf()
                val progressAverage = chartInfo?.progressAverage ?: 0
                val currentStreak = streaksResult.data.data?.streak ?: 0
                Success(
                    ProfileChartStreaks(
                        progressData = progressData,
                        progressAverage = progressAverage,
                        currentStreak = currentStreak,
                    ),
                )
            } else if (chartResult is ApiError) {
                Failure(errorResponse = chartResult.error.toDomain())
            } else if (streaksResult is ApiError) {
                Failure(errorResponse = streaksResult.error.toDomain())
            } else {
                // Catches any remaining combination of outcomes that is neither two ApiSuccess
                // values nor an ApiError, and returns a fixed message with error code "0".
                Failure(
                    errorResponse =
                        CustomError(
                            errors =
                                listOf(
                                    ErrorItem(
                                        message = "No se pudo recuperar la información de progreso.",
                                        errorCode = "0",
                                    ),
                                ),
                        ),
                )
            }
        }

    private suspend fun getStudentRanking(): Result<List<ProfileStudentRanking>?> {
        return when (val response = handleResponse(profileApi.getStudentRanking())) {
            is ApiSuccess -> {
                // Stays null when the response has no data, instead of becoming an empty list.
                // Each item is converted on its own by toProfileStudentRanking.
                val studentRanking = response.data.data?.map { it.toProfileStudentRanking() }
                Success(studentRanking)
            }

            is ApiError -> Failure(errorResponse = response.error.toDomain())
        }
    }
}
