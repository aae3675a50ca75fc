/*
 * Maps the data inside a RenmefenResult while keeping its state, so a remote source can chain it
 * after executeTask.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.domain.RenmefenResult

/**
 * Maps the data of a successful call with [mapper]; an error or loading result passes through as is.
 */
inline fun <T : Any, R : Any> RenmefenResult<T>.handleResultRetrofit(mapper: (T) -> R): RenmefenResult<R> =
    when (this) {
        is RenmefenResult.Success -> RenmefenResult.Success(mapper(data))
        is RenmefenResult.Error -> this
        // Loading and InternetConnectionError carry no data, so they are returned as they are
        // under the new type, just as Error is.
        RenmefenResult.Loading -> RenmefenResult.Loading
        RenmefenResult.InternetConnectionError -> RenmefenResult.InternetConnectionError
    }

/**
 * The same mapping, called with the result as its first argument.
 */
@JvmName("handleResultRetrofitOf")
inline fun <T : Any, R : Any> handleResultRetrofit(result: RenmefenResult<T>, mapper: (T) -> R): RenmefenResult<R> =
    result.handleResultRetrofit(mapper)
