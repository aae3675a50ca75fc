/*
 * Describes one error entry by its id, type and message text, all required strings.
 */
package com.renmefen.domain.models.home

data class HomeErrorItem(
    val id: String,
    val type: String,
    val errorMessage: String
)
