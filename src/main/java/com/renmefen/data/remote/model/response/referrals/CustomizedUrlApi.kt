package com.renmefen.data.remote.model.response.referrals

import kotlinx.serialization.Serializable

/**
 * A customized referral url, split into its base and the user's chosen value.
 */
@Serializable
data class CustomizedUrlApi(
    val base: String? = null,
    val value: String? = null,
)
