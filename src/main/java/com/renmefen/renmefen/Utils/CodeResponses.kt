/*
 * Maps named HTTP status codes to numbers; 504 precedes 500.
 */
package com.renmefen.renmefen.Utils

enum class CodeResponses(val code: Int) {
    OK(200),
    CREATED(201),
    NOT_CONTENT(204),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    NOT_CACHED(504),
    INTERNAL_SERVER_ERROR(500),
}
