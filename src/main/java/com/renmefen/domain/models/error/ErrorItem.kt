/*
 * One error: a message paired with its error code string.
 */
package com.renmefen.domain.models.error

data class ErrorItem(
    val message: String,
    val errorCode: String
)
