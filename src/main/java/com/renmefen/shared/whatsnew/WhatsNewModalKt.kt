/*
 * Preference key for the seen flag and a tag for the what's-new bottom sheet.
 */
@file:JvmName("WhatsNewModalKt")

package com.renmefen.shared.whatsnew

const val WHATS_NEW_KEY_PREFERENCES = "whatsNewSeen"
const val WHATS_NEW_BOTTOMSHEET_TAG = "whatsNewBottomSheet"
