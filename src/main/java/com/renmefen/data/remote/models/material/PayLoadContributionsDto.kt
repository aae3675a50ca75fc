/*
 * Wraps one nullable create field that, lacking a default, must always be passed.
 */
package com.renmefen.data.remote.models.material

data class PayLoadContributionsDto(
    val create: CreateDataDto?
)
