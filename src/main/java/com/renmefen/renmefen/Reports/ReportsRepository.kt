/*
 * Sends an error report to the server as JSON. It copies the Report fields into a map under fixed
 * snake_case keys and serialises the map with Gson. The JSON is passed to the data source's save
 * call for the "v1/error-report" resource. Both the data source's outcome and any thrown exception
 * are turned into a Result, so sendReport itself never throws.
 */
package com.renmefen.renmefen.Reports

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportsRepository(private val remoteDataSource: DataSource) {
    // Dispatcher
    private val ioDispatcher = Dispatchers.IO

    // Info: Se crea el JSON con las keys.
    companion object {
        /**
         * These are the JSON field names of the request body, so the server must expect exactly
         * these names.
         */
        const val CELL_PHONE_KEY = "cell_phone"
        const val CONNECTED_FROM_KEY = "connected_from"
        const val COURSE_KEY = "course"
        const val MATERIAL_KEY = "material"
        const val ERROR_KEY = "error"
        const val OTHER_PROBLEM_KEY = "other_problem"
        const val APP_VERSION_KEY = "app_version"
    }

    // Info: se envía el reporte de errores y se captura la respuesta.
    suspend fun sendReport(report: Report): Result<Any?> {
        try {
            return withContext(ioDispatcher) {
                // With Gson's default settings, null entries are omitted, so a null otherProblem
                // drops the other_problem key from the JSON.
                val reportHashMap = hashMapOf(
                        CELL_PHONE_KEY to report.phone,
                        CONNECTED_FROM_KEY to report.connectedFrom,
                        COURSE_KEY to report.courseId,
                        MATERIAL_KEY to report.materialId,
                        ERROR_KEY to report.error,
                        OTHER_PROBLEM_KEY to report.otherProblem,
                        APP_VERSION_KEY to report.appVersion
                )

                val reportJsonStr = Gson().toJson(reportHashMap)
                val urlReport = "v1/error-report"
                val result = remoteDataSource.saveDataSource(cacheId = 0, resource = urlReport, data = reportJsonStr)
                // On success, the payload is converted with string templating, so a null payload
                // becomes the text "null". Any other outcome is reported as an Error holding that
                // result's string form.
                if (result is Result.Success) Result.Success("${result.data}") else Result.Error("$result")
            }
        } catch (e: Exception) {
            // The failure is sent to the Crashlytics log only when the instance is non-null; the
            // Error is returned either way.
            MainApplication.firebaseCrashlytics?.log(e.toString())
            return Result.Error(exception = e.toString())
        }
    }
}
