/*
 * Fetches the popular, new and recommended blog lists over Retrofit and converts them into domain
 * Blog lists. Each method sorts the HTTP outcome into a RenmefenResult: a successful response with
 * a body becomes Success, a failed status becomes Error carrying the code and error body text, and
 * any thrown exception becomes Error with its message. That result then goes to
 * handleResultRetrofit with toBlogList as the mapping step.
 */
package com.renmefen.data.remote.blog

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.response.blog.BlogApi
import com.renmefen.data.remote.retrofit.BlogApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.blog.Blog
import com.renmefen.domain.repository.blog.RemoteBlog

/**
 * Each call sends the token from persistenceManager and turns every outcome into a RenmefenResult
 * instead of throwing.
 */
class RemoteBlogImpl(
    private val blogApi: BlogApiService,
    private val persistenceManager: PersistenceManager
) : RemoteBlog {
    override suspend fun getPopularBlogs(): RenmefenResult<List<Blog>> {
        val result: RenmefenResult<List<BlogApi>> = try {
            val response = blogApi.getPopularBlogs(
                persistenceManager.getToken()
            )
            // Both conditions must hold for Success; a 2xx response whose body is null takes the
            // else branch and is reported with its status code.
            if (response.isSuccessful && response.body() != null) {
                response.body()
                    ?.let { RenmefenResult.Success(data = it) }
                    ?: RenmefenResult.Error(exception = "Empty body found in this request")
            } else {
                RenmefenResult.Error(
                    code = response.code(),
                    exception = response.errorBody()?.string() ?: "Error body null"
                )
            }
        } catch (e: Exception) {
            // Network and parsing failures end here with no status code, and e.message may itself
            // be null.
            RenmefenResult.Error(exception = e.message)
        }

        // parse blog
        return result.handleResultRetrofit {
            // Turns the List<BlogApi> into the domain List<Blog> that callers receive.
            it.toBlogList()
        }
    }

    /**
     * Follows the same request, wrapping and mapping steps as getPopularBlogs, only against a
     * different endpoint.
     */
    override suspend fun getNewBlogs(): RenmefenResult<List<Blog>> {
        val result = try {
            val response = blogApi.getNewBlogs(
                persistenceManager.getToken()
            )
            if (response.isSuccessful && response.body() != null) {
                response.body()
                    ?.let { RenmefenResult.Success(data = it) }
                    ?: RenmefenResult.Error(exception = "Empty body found in this request")
            } else {
                RenmefenResult.Error(
                    code = response.code(),
                    exception = response.errorBody()?.string() ?: "Error body null"
                )
            }
        } catch (e: Exception) {
            RenmefenResult.Error(exception = e.message)
        }

        return result.handleResultRetrofit {
            it.toBlogList()
        }
    }

    override suspend fun getRecommendedBlogs(userId: Int): RenmefenResult<List<Blog>> {
        // Obtenemos la respuesta de la api
        val result = try {
            // The userId goes to the API together with the token; the rest of the flow matches the
            // other two methods.
            val response = blogApi.getRecommendedBlogs(
                persistenceManager.getToken(),
                userId
            )
            if (response.isSuccessful && response.body() != null) {
                response.body()
                    ?.let { RenmefenResult.Success(data = it) }
                    ?: RenmefenResult.Error(exception = "Empty body found in this request")
            } else {
                RenmefenResult.Error(
                    code = response.code(),
                    exception = response.errorBody()?.string() ?: "Error body null"
                )
            }
        } catch (e: Exception) {
            RenmefenResult.Error(exception = e.message)
        }

        // mapeamos el resultado con nuestro modelo de negocio
        return result.handleResultRetrofit {
            // Uses the same API-to-domain mapping as the other two lists.
            it.toBlogList()
        }
    }

}
