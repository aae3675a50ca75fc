package com.renmefen.domain

/**
 * Loading and Error carry Nothing, so by covariance either one fits any RenmefenResult<T>.
 */
sealed class RenmefenResult<out T> {
    data class Success<T>(val data: T) : RenmefenResult<T>()
    data class Error(val exception: String?, val code: Int? = null) : RenmefenResult<Nothing>()
    object Loading : RenmefenResult<Nothing>()
    object InternetConnectionError : RenmefenResult<Nothing>()
}
