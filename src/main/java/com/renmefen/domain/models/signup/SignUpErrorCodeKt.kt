/*
 * Declares the insecure-password code as a compile-time constant, and JvmName sets the Java class
 * holding it to SignUpErrorCodeKt.
 */
@file:JvmName("SignUpErrorCodeKt")

package com.renmefen.domain.models.signup

const val INSECURE_PASSWORD = "insecure_password"
