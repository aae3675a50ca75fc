/*
 * Loads approved-course certificates from the remote data source on the IO dispatcher, parses the
 * success payload's string form with Gson into Certificates and returns its results. A non-success
 * response, a null payload or a thrown exception each become Result.Error with a text description.
 */
package com.renmefen.renmefen.certificate.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.certificate.Certificate
import com.renmefen.renmefen.certificate.Certificates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CertificatesRepository(val remoteDataSource: DataSource) {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getCoursesCertificates(): Result<List<Certificate>?> {
        return try {
            withContext(ioDispatcher) {
                val response =
                    remoteDataSource.getDataSource(0,
                        "v3/approved/courses/")
                if (response is Result.Success) {
                    // A Success whose payload is null is reported as an error, not as an empty
                    // list.
                    response.data?.let {
                        val courses =
                            Gson().fromJson(it.toString(), Certificates::class.java)
                        Result.Success(courses.results)
                    } ?: run {
                        Result.Error(response.toString())
                    }
                } else {
                    Result.Error(response.toString())
                }
            }
        } catch (e: Exception) {
            // Logging is skipped if Crashlytics is null, and the error is returned either way.
            MainApplication.firebaseCrashlytics?.log(e.toString())
            Result.Error(e.toString())
        }
    }
}
