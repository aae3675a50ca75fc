/*
 * Holds the ticket name that switches rows and clicks to on-site handling.
 */
@file:JvmName("ConfTicketsViewHolderKt")

package com.renmefen.conf.registerconf

const val GRANADA_VALUE: String = "Granada"
