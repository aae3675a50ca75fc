/*
 * Pairs a user type code with its name; both are required.
 */
package com.renmefen.domain.models.profile

data class UserType(
    val code: String,
    val name: String
)
