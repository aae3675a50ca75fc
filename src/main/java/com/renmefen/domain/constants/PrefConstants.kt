/*
 * Preference file name and the keys of entries stored there.
 */
package com.renmefen.domain.constants

const val PREFS_FILENAME = "com.renmefen.renmefen.PREFERENCES_APP"
const val PREF_TOKEN_EVENT = "PrefTokenEvent"
const val PREF_CAN_REFER = "PrefCanRefer"
const val PATH_DOWNLOAD_VIDEO = "locationPath"
