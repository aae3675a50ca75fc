/*
 * A loading outcome: Success carries data, Error an optional message, and Loading is one shared
 * object without data.
 */
package com.renmefen.renmefen.Data

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * exception is a message text, not a Throwable, and may be null, which toString prints as
     * "null".
     */
    data class Error(val exception: String?) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=${exception}]"
            Loading -> "Loading"
        }
    }
}
