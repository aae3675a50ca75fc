/*
 * Wraps a single Boolean flag and is marked with the SingleResultMarker annotation.
 */
package com.renmefen.domain.models.profile

import annotations.SingleResultMarker

@SingleResultMarker
data class ProfileModel(
    val isWorkingBoolean: Boolean
)
