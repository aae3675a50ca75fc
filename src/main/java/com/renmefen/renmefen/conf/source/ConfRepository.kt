/*
 * Fetches the current conference and registers the user for it through a remote DataSource, on the
 * IO dispatcher. Each method returns Success only when the source returns Success with non-null
 * data, and otherwise an Error holding the source result's text. Exceptions are logged to
 * Crashlytics when it is set, and are returned as Error.
 */
package com.renmefen.renmefen.conf.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.conf.models.Conf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfRepository(private val remoteDataSource: DataSource) {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getEventsConf(): Result<Conf> {
        return try {
            withContext(ioDispatcher) {
                // With SLUG_CURRENT_CONF as conf-2020, this requests v4/conferences/conf-2020/.
                val resultado = remoteDataSource.getDataSource(0, "v4/conferences/$SLUG_CURRENT_CONF/")

                // Revisamos si el resultado es correcto o hubo un error
                if(resultado is Result.Success){
                    val resultHashReponse = (resultado as Result.Success).data
                    if(resultHashReponse != null){
                        val jsonBubbles = resultHashReponse.toString()

                        // The response's string form is parsed as Conf JSON, and a malformed body
                        // throws into the catch below.
                        val webData = Gson().fromJson(jsonBubbles, Conf::class.java)

                        return@withContext Result.Success(webData)
                    }
                }

                // Reached on a non-Success result or on null data.
                return@withContext Result.Error(resultado.toString())
            }

        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            Result.Error(e.toString())
        }
    }

    suspend fun registerUserToConf(ticketType: Int): Result<Any> {
        return try {
            withContext(ioDispatcher) {
                val params = HashMap<String, Any>()
                params[TICKET_TYPE_KEY] = ticketType

                // For ticketType 2, this gives the body {"ticket_type":2}.
                val jsonParams = Gson().toJson(params)

                val resultado = remoteDataSource.saveDataSource(0, jsonParams, "v4/conferences/$SLUG_CURRENT_CONF/register")

                // Revisamos si el resultado es correcto o hubo un error
                if(resultado is Result.Success && resultado.data != null){
                    // The success value wraps the source's whole Result, not its data.
                    return@withContext Result.Success(resultado)
                }

                return@withContext Result.Error(resultado.toString())
            }

        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            Result.Error(e.toString())
        }
    }
}
