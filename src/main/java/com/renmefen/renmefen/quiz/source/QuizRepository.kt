/*
 * Loads a concept's quiz from the local data source first and asks the remote one only when the
 * local read is not a success. The result's data is turned into a string and parsed into a Quiz
 * with Gson. saveResultsQuiz goes the other way: it turns a quiz into JSON, wraps it with the
 * concept id and stores it locally. Failures come back as RenmefenResult.Error rather than being
 * thrown.
 */
package com.renmefen.renmefen.quiz.source

import com.google.gson.Gson
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.quiz.models.Quiz
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuizRepository(
    private val remoteDataSource: DataSource, private val localDataSource: DataSource
) {

    /**
     * Both data source reads and the JSON parsing run on this dispatcher.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getQuiz(conceptId: Int): RenmefenResult<Quiz> {
        return try {
            withContext(ioDispatcher) {
                // Cached quiz first, remote request only when nothing is stored locally
                val quizLocal =
                    localDataSource.getDataSource(conceptId, "courses")
                // Only a Success counts as a hit; any other Result falls through to the remote
                // request.
                if (quizLocal is Result.Success) {
                    val quiz = Gson().fromJson(quizLocal.data.toString(), Quiz::class.java)
                    // Returning from withContext here skips the remote branch.
                    return@withContext RenmefenResult.Success(quiz)
                } else {
                    // The concept id goes into the path, so conceptId 42 requests
                    // "v4/quizzes/42/".
                    val quizRequest = remoteDataSource.getDataSource(
                        0,
                        "v4/quizzes/" + "$conceptId" + "/"
                    )
                    if (quizRequest is Result.Success && quizRequest.data != null) {
                        val quiz = Gson().fromJson(quizRequest.data.toString(), Quiz::class.java)
                        RenmefenResult.Success(quiz)
                    } else {
                        // The message is the whole Result's string form.
                        RenmefenResult.Error(quizRequest.toString())
                    }
                }
            }
        } catch (e: Exception) {
            // Gson parse errors and data source exceptions land here; logging is skipped while the
            // Crashlytics instance is null.
            MainApplication.firebaseCrashlytics?.log(e.toString())
            RenmefenResult.Error(e.toString())
        }
    }

    suspend fun saveResultsQuiz(
        conceptId: Int, quiz: Quiz
    ) {
        // coroutineScope waits for the launched save, so the call returns only after it finishes,
        // and a failure inside it reaches the caller.
        coroutineScope {
            launch {
                val quizToJson = Gson().toJson(quiz)
                val responseData = DataResponse(conceptId, quizToJson)
                localDataSource.saveDataSource(1, responseData, "")
            }
        }
    }

}
