/*
 * Code string for ErrorCode.Unknown, exposed to Java on ErrorCodeKt.
 */
@file:JvmName("ErrorCodeKt")

package com.renmefen.domain.models.error

const val UNKNOWN_ERROR_CODE = "unknown_error_code"
