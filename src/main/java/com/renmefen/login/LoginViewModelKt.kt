/*
 * Defines two shared string constants, exposed to Java under LoginViewModelKt.
 */
@file:JvmName("LoginViewModelKt")

package com.renmefen.login

const val EMAIL = "email"
const val PUBLIC_PROFILE = "public_profile"
