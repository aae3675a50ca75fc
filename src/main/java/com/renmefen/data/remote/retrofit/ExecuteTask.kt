/*
 * Turns a suspending Retrofit call into a RenmefenResult, which the remote data sources then map.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.domain.RenmefenResult
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Runs a Retrofit call: a successful response with a body is a Success, anything else an Error
 * with the server's error text; no connection is an Error too.
 */
suspend fun <T : Any> executeTask(call: suspend () -> Response<out T?>): RenmefenResult<T> =
    try {
        val response = call()
        val body = response.body()
        // Success needs both a 2xx status and a body, so a 2xx reply with no body, such as a 204,
        // becomes an Error.
        if (response.isSuccessful && body != null) {
            RenmefenResult.Success(body)
        } else {
            // With no error body, the fixed text is used instead.
            RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
        }
    } catch (e: UnknownHostException) {
        RenmefenResult.Error(e.toString())
    } catch (e: IOException) {
        RenmefenResult.Error(e.toString())
    }
