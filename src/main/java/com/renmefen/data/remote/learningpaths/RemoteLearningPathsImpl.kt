/*
 * Implements the remote learning-paths repository by calling LearningPathsApiService and wrapping
 * each response in a RenmefenResult. Five of the six methods first read a token from
 * PersistenceManager and pass it with the request; the category search sends none. Every method
 * follows the same path: a successful response with a non-null body becomes Success, any other
 * response becomes Error carrying the error body text, and an unresolved host becomes Error. The
 * result is then handed to handleResultRetrofit with a lambda that converts the body into domain
 * types.
 */
package com.renmefen.data.remote.learningpaths

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.request.learningpaths.CustomLearningPath
import com.renmefen.data.remote.retrofit.LearningPathsApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.repository.learningpaths.RemoteLearningPaths
import java.net.UnknownHostException

class RemoteLearningPathsImpl(
    private val learningPathsApi: LearningPathsApiService,
    private val persistenceManager: PersistenceManager
) : RemoteLearningPaths {

    override suspend fun getUserLeaningPaths(): RenmefenResult<List<UserLearningPath>> {
        // Only UnknownHostException is caught, so an unresolved host becomes a RenmefenResult.Error;
        // any other exception thrown by the token read or the request reaches the caller.
        val resultRetrofit = try {
            // The token is read fresh on each call rather than cached, so whatever
            // PersistenceManager holds at call time is what gets sent.
            val token =persistenceManager.getToken()
            val response = learningPathsApi.getUserLeaningPaths( token )
            if ( response.isSuccessful && response.body() !=null ){
                // The condition already requires a non-null body, so this normally yields Success;
                // the fallback Error applies only if the second body() call returns null.
                response.body()?.let { RenmefenResult.Success( it ) } ?: RenmefenResult.Error( "Empty body found in this request" )
            }else {
                // A failed response with no error body is reported with the fixed text "Error body
                // null" instead of the server's message.
                val errorMessage = response.errorBody()?.string()?:"Error body null"
                RenmefenResult.Error( errorMessage )
            }
        }catch (e:UnknownHostException){
            // toString() gives the exception class name followed by its message, so the Error text
            // names the exception type.
            RenmefenResult.Error(e.toString())
        }

       // handleResultRetrofit receives a lambda that turns the received list into a List of
       // UserLearningPath.
       return  resultRetrofit.handleResultRetrofit { it.toListUserLearningPath() }
    }

    override suspend fun createCustomLearningPath(
        title: String,
        listCoursesId: List<Int>
    ): RenmefenResult<UserLearningPath> {
        val resultRetrofit = try {
            val token =persistenceManager.getToken()
            // The request body pairs the title with the given course ids in their original order.
            val body=CustomLearningPath(title, listCoursesId)
            val response = learningPathsApi.createCustomLearningPath( token, body )
            if ( response.isSuccessful && response.body() !=null ){
                response.body()?.let { RenmefenResult.Success( it ) } ?: RenmefenResult.Error( "Empty body found in this request" )
            }else {
                val errorMessage = response.errorBody()?.string()?:"Error body null"
                RenmefenResult.Error( errorMessage )
            }
        }catch (e:UnknownHostException){
            RenmefenResult.Error(e.toString())
        }

       return  resultRetrofit.handleResultRetrofit {it.toUserLearningPath()}
    }

    override suspend fun getLearningPathDetail(learningPathId: Int): RenmefenResult<UserLearningPath> {
        val resultRetrofit = try {
            val token =persistenceManager.getToken()
            val response = learningPathsApi.getLearningPathDetail( token ,learningPathId)
            if ( response.isSuccessful && response.body() !=null ){
                response.body()?.let { RenmefenResult.Success( it ) } ?: RenmefenResult.Error( "Empty body found in this request" )
            }else {
                val errorMessage = response.errorBody()?.string()?:"Error body null"
                RenmefenResult.Error( errorMessage )
            }
        }catch (e:UnknownHostException){
            RenmefenResult.Error(e.toString())
        }

       return  resultRetrofit.handleResultRetrofit { it.toUserLearningPath()}
    }

    override suspend fun deleteLearningPath(learningPathId: Int): RenmefenResult<Unit> {
        val resultRetrofit = try {
            val token =persistenceManager.getToken()
            val response = learningPathsApi.deleteLearningPath( token ,learningPathId)
            // A successful delete whose response has no body is still treated as Error, with the
            // message "Empty body found in this request".
            if ( response.isSuccessful && response.body() !=null ){
                response.body()?.let { RenmefenResult.Success( it ) } ?: RenmefenResult.Error( "Empty body found in this request" )
            }else {
                val errorMessage = response.errorBody()?.string()?:"Error body null"
                RenmefenResult.Error( errorMessage )
            }
        }catch (e:UnknownHostException){
            RenmefenResult.Error(e.toString())
        }

       // The lambda returns Unit, so the body's content is dropped and only success or failure
       // reaches the caller.
       return  resultRetrofit.handleResultRetrofit {  }
    }

    override suspend fun addCourseToLearningPath(
        learningPathId: Int,
        courseId: Int
    ): RenmefenResult<Unit> {
        val resultRetrofit = try {
            val token =persistenceManager.getToken()
            val response = learningPathsApi.addCourseToLearningPath( token ,learningPathId, courseId)
            if ( response.isSuccessful && response.body() !=null ){
                response.body()?.let { RenmefenResult.Success( it ) } ?: RenmefenResult.Error( "Empty body found in this request" )
            }else {
                val errorMessage = response.errorBody()?.string()?:"Error body null"
                RenmefenResult.Error( errorMessage )
            }
        }catch (e:UnknownHostException){
            RenmefenResult.Error(e.toString())
        }

        // As with delete, the body is discarded and the caller gets only success or failure.
        return  resultRetrofit.handleResultRetrofit {  }
    }

    override suspend fun getUserLeaningPathsByCategories(categories: String): RenmefenResult<List<UserLearningPath>> {
        val resultRetrofit = try {
            // Unlike the other methods, no token is read or sent, and categories goes to the API
            // as one string exactly as received.
            val response = learningPathsApi.getUserLeaningPathsByCategories( categories )
            if ( response.isSuccessful && response.body() !=null ){
                response.body()?.let { RenmefenResult.Success( it ) } ?: RenmefenResult.Error( "Empty body found in this request" )
            }else {
                val errorMessage = response.errorBody()?.string()?:"Error body null"
                RenmefenResult.Error( errorMessage )
            }
        }catch (e:UnknownHostException){
            RenmefenResult.Error(e.toString())
        }

        return  resultRetrofit.handleResultRetrofit {it.toListUserLearningPath() }
    }
}
