/*
 * The tag for the login wall modal; JvmName keeps the Java class name LoginWallModalKt instead of
 * LoginWallModalKtKt.
 */
@file:JvmName("LoginWallModalKt")

package com.renmefen.shared.modals.loginwall

const val LOGIN_WALL_MODAL_TAG = "LoginWallModalTag"
