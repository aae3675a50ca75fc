/*
 * Enum of error code strings; only Unknown is defined.
 */
package com.renmefen.domain.models.error

enum class ErrorCode(val code: String) {
    Unknown(code = UNKNOWN_ERROR_CODE),
}
