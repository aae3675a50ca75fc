/*
 * Holds a package-level tag constant compiled into class SplashScreenActivityKt.
 */
@file:JvmName("SplashScreenActivityKt")

package com.renmefen.renmefen.splash

const val TAG = "Failed"
