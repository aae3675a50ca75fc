/*
 * Profile point, question and answer counts held as strings, empty by default.
 */
package com.renmefen.domain.model.user

data class UserProfilePoints(
    val points: String = "",
    val questions: String = "",
    val answers: String = ""
)
