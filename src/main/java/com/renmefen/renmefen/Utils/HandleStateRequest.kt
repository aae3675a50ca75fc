/*
 * Sends a request Result to the matching callback: loading for Loading, error with the exception
 * text for Error, success with the data for Success. Null data or a null exception invokes
 * nothing.
 */
package com.renmefen.renmefen.Utils

import com.renmefen.renmefen.Data.Result

class HandleStateRequest() {
    fun <T>handleState(
        response: Result<T?>,
        loading: (() -> Unit)? = null,
        success: (data: T?) -> Unit,
        error: ((message: String) -> Unit)? = null,
    ) {
        when(response) {
            is Result.Loading -> loading?.invoke()
            is Result.Error -> response.exception?.let {
                error?.invoke(it)
            }
           is Result.Success -> response.data?.let {
               success.invoke(it)
           }
        }
    }

}
