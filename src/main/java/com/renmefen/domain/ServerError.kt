/*
 * Names server response codes by their numeric value.
 */
package com.renmefen.domain

enum class ServerError(val value: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    NOT_ACCEPTABLE(406),
    SERVER_CONFLICT(409),
    SERVER_ERROR(500),

    UNKNOWN_ERROR(999),
    UNKNOWN_HOST(1000);

    companion object {
        /**
         * Searches every entry in order; an unlisted code such as 403 yields UNKNOWN_ERROR.
         */
        fun from(findValue: Int): ServerError = values().firstOrNull { it.value == findValue } ?: UNKNOWN_ERROR
    }
}
