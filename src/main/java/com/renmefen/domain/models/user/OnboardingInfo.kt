/*
 * Holds user existence, full name and login methods, defaulting to ["password"].
 */
package com.renmefen.domain.models.user

data class OnboardingInfo(
    val userExists: Boolean,
    val fullName: String,
    val loginMethods: List<String> = listOf("password")
)
