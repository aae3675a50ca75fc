/*
 * Wraps one required flag with no default, so callers must always supply it.
 */
package com.renmefen.domain.models.discover

data class DiscoverModel(
    val isWorkingBoolean: Boolean,
)
