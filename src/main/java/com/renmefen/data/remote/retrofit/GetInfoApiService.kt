package com.renmefen.data.remote.retrofit

import com.renmefen.domain.RenmefenResult
import retrofit2.Response

/**
 * Runs a Retrofit call of an info service and wraps its reply as a result, the same way as [executeTask].
 */
suspend fun <T : Any> getInfoApiService(call: suspend () -> Response<out T?>): RenmefenResult<T> = executeTask(call)
