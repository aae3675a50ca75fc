/*
 * Code and name pair nested as the type of ProfileUserInfoDto.
 */
package com.renmefen.data.remote.models.profile

data class UserTypeDto(
    val code: String,
    val name: String,
)
