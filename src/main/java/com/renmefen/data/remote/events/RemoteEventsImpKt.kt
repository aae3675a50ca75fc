/*
 * Constants for the event request source tag and bearer authorization prefix.
 */
@file:JvmName("RemoteEventsImpKt")

package com.renmefen.data.remote.events

const val SOURCE_MOBILE = "app-android"

const val BEARER_HEADER = "Bearer"
