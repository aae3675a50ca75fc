/*
 * Identifies a school by id, with its name and badge string.
 */
package com.renmefen.domain.model.challenges

data class ChallengeSchool(
    val id: Int,
    val name: String,
    val badge: String,
)
