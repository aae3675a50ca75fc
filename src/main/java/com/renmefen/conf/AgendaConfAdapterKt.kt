/*
 * Index keys for the map built by getHourTalk.
 */
@file:JvmName("AgendaConfAdapterKt")

package com.renmefen.conf

const val POSITION_ZERO = 0
const val POSITION_ONE = 1
const val POSITION_TWO = 2
