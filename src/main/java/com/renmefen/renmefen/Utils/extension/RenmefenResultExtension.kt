/*
 * Sends a result to the callback for its state. The error and loading callbacks are optional and
 * are skipped when absent. A connection error reaches onError as an Error built with null.
 */
package com.renmefen.renmefen.Utils.extension

import com.renmefen.domain.RenmefenResult

fun <T : Any> RenmefenResult<T>.handleState(
    onSuccess: (data: T) -> Unit,
    onError: ((error: RenmefenResult.Error) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (this) {
        is RenmefenResult.Success -> onSuccess(this.data)
        is RenmefenResult.Error -> if (onError == null) return else onError(this)
        RenmefenResult.Loading -> if (onLoading == null) return else onLoading()
        RenmefenResult.InternetConnectionError -> if (onError == null) return else onError(RenmefenResult.Error(null))
    }
}
