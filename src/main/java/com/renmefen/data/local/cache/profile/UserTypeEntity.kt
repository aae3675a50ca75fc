/*
 * Holds a user type's id, code and name; id defaults to zero.
 */
package com.renmefen.data.local.cache.profile

data class UserTypeEntity(
    val id: Long = 0,
    val code: String,
    val name: String
)
