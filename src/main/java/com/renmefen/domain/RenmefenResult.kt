package com.renmefen.domain

/**
 * Loading and Error carry Nothing, so by covariance either one fits any RenmefenResult<T>.
 */
sealed class RenmefenResult<out T : Any> {
    data class Success<T : Any>(val data: T) : RenmefenResult<T>()
    data class Error(val exception: String?) : RenmefenResult<Nothing>()
    object Loading : RenmefenResult<Nothing>()
}
