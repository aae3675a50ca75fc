/*
 * Converts parsed error DTOs into domain models; items map one by one, order kept, empty lists
 * stay empty.
 */
package com.renmefen.data.remote.models.response

import com.renmefen.domain.models.error.CustomError
import com.renmefen.domain.models.error.ErrorItem

fun CustomErrorDto.toDomain(): CustomError {
    return CustomError(
        errors = errors.map { it.toDomain() }
    )
}

fun ErrorItemDto.toDomain(): ErrorItem {
    return ErrorItem(
        message = message,
        errorCode = errorCode
    )
}
