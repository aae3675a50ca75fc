/*
 * Holds a user's subscription code and plan name, which Gson maps from the JSON keys "code" and
 * "name".
 */
package com.renmefen.renmefen.profile.models

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Deprecated(message = "use the correct MVVM architecture ")
@Serializable
data class TypeUser(
    @SerializedName("code")
    var subscription_type: String?,
    @SerializedName("name")
    var plan_name: String?
)
