/*
 * Records a download on the server and removes it again through two Retrofit calls, both
 * authorized by the API-Authorization header. A companion factory builds the service from a
 * Retrofit instance.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.request.download.DownloadInServerRequest
import com.renmefen.data.remote.model.response.download.DownloadInServerResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Endpoints from the backend to download data in the server
 * */
interface DownloadApiService {

    /**
     * Posts the request to v3/users/downloads/ as the request body.
     */
    @POST("$DOWNLOADS_URL_API/")
    suspend fun saveDownloadInServer(
        @Header("API-Authorization") token: String,
        @Body body: DownloadInServerRequest
    ): Response<DownloadInServerResponse>

    /**
     * Deletion uses a separate path rather than a DELETE on the downloads path. For example, id 3
     * gives v3/users/downloads-deletion/3/.
     */
    @DELETE(REMOVE_DOWNLOADS_URL_API)
    suspend fun deleteDownloadInServer(
        @Header("API-Authorization") token: String,
        @Path(DOWNLOAD_ID) id: Int
    ): Response<Unit>

    companion object {
        fun provideDownloadApiService(
            retrofit: Retrofit
        ): DownloadApiService {
            return retrofit.create(DownloadApiService::class.java)
        }
    }
}

private const val DOWNLOADS_URL_API = "v3/users/downloads"
/**
 * The placeholder name in braces must stay equal to DOWNLOAD_ID, or Retrofit rejects
 * deleteDownloadInServer when building the call.
 */
private const val REMOVE_DOWNLOADS_URL_API = "v3/users/downloads-deletion/{id}/"
private const val DOWNLOAD_ID = "id"
