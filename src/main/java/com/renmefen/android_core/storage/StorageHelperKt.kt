/*
 * Preference keys and storage codes, where 0 matches the default read for missing types.
 */
@file:JvmName("StorageHelperKt")

package com.renmefen.android_core.storage

const val LOCATION_DOWNLOAD = "locationDownload"
const val STORAGE_TYPE_KEY_SELECTED = "isSelected"
const val STORAGE_TYPE_KEY = "isExternal"
const val INTERNAL_STORAGE = 0
const val EXTERNAL_STORAGE = 1
