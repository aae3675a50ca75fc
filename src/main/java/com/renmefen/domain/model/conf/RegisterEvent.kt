/*
 * Data class holding an id, with createdAt and updatedAt kept as plain strings, not parsed dates.
 */
package com.renmefen.domain.model.conf

data class RegisterEvent(
    val id: Int,
    val createdAt: String,
    val updatedAt: String
)
