/*
 * Wraps one nullable CreateData, so a payload may carry none.
 */
package com.renmefen.domain.models.material

data class PayLoadContributions(
    val create: CreateData?
)
