/*
 * Carries a single required boolean flag and no other state.
 */
package com.renmefen.domain.models.home

data class HomeModel(
    val isWorkingBoolean: Boolean
)
