/*
 * Raw tier strings that UserType.from compares with exact, case-sensitive matching; they are
 * internal to the module and exposed to Java as UserTypeKt.
 */
@file:JvmName("UserTypeKt")

package com.renmefen.domain.model.user

internal const val USER_FREE = "free"

internal const val USER_BASIC = "Renmefen Basic"

internal const val USER_EXPERT = "Renmefen Expert"

internal const val USER_EXPERT_PLUS = "Renmefen Expert Plus"
