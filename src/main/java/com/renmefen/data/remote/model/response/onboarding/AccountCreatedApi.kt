/*
 * Serializable model carrying an optional redirect and token after account creation.
 */
package com.renmefen.data.remote.model.response.onboarding

import kotlinx.serialization.Serializable

/**
 * Null defaults let either field be missing from decoded input.
 */
@Serializable
data class AccountCreatedApi(
    val redirect: String? = null,
    val token: String? = null
)
