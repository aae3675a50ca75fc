/*
 * Pairs a user type's code with its name, both defaulting to empty strings.
 */
package com.renmefen.domain.models.signup

data class UserType(
    val code: String = "",
    val name: String = "",
)
