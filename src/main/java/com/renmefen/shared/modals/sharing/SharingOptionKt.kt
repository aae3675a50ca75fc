/*
 * Destination codes behind SharingOption; JvmName fixes the class name Java callers see.
 */
@file:JvmName("SharingOptionKt")

package com.renmefen.shared.modals.sharing

const val INSTAGRAM_CODE = "ig"
const val FACEBOOK_CODE = "fb"
const val DEFAULT_CODE = "more"
