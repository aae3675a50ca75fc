/*
 * Holds account data for a profile; every field except flagUrl is non-null.
 */
package com.renmefen.domain.models.profile

import annotations.SingleResultMarker

@SingleResultMarker
data class Profile(
    val id: Int,
    val accountLess: Boolean,
    val flagUrl: String?,
    val subscription: String,
    val limitDate: String
)
