/*
 * Modal constants: the external ticket page address and the noon hour threshold.
 */
@file:JvmName("RegisterConfModalKt")

package com.renmefen.conf.registerconf

internal const val EVENT_BRITE_RENMEFEN_CONF: String = "https://tickets.example/e/conf-registration-2022"
internal const val HOUR_TWELVE: Int = 12
