/*
 * Gson model that maps the JSON "code" and "name" fields onto nullable properties.
 */
package com.renmefen.renmefen.auth.models

import com.google.gson.annotations.SerializedName

data class Type(
    @SerializedName("code") var subscription_type: String?,
    @SerializedName("name") var plan_name: String?
)
