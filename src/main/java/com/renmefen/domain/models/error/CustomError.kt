/*
 * Wraps a list of ErrorItem entries, empty when none are given.
 */
package com.renmefen.domain.models.error

data class CustomError(
    val errors: List<ErrorItem> = listOf()
)
