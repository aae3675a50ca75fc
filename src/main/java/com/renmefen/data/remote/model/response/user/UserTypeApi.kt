/*
 * Serializable holder for a user type's code and name, both nullable.
 */
package com.renmefen.data.remote.model.response.user

import kotlinx.serialization.Serializable

@Serializable
data class UserTypeApi(
    var code: String?,
    var name: String?
)
