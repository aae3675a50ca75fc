/*
 * Parse outcome holding the decoded value or the caught error; both may be null.
 */
package com.renmefen.data.remote.models.chatbot.socket

data class MessageResult<T>(
    val success: T? = null,
    val error: Throwable? = null
)
