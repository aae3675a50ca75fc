/*
 * Holds one certificate as Gson reads it, mapping snake_case JSON keys onto properties and nesting
 * its Course.
 */
package com.renmefen.renmefen.certificate

import com.google.gson.annotations.SerializedName

data class Certificate(
    @SerializedName("diploma_url")
    val diplomaUrl: String,
    @SerializedName("diploma_image")
    val diplomaImage: String,
    @SerializedName("is_paywall_enabled")
    val isPaywallEnabled: Boolean,
    val course: Course
)
