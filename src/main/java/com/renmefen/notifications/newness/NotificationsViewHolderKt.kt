/*
 * Holds one top-level constant; JvmName fixes the class name Java callers use to reach it.
 */
@file:JvmName("NotificationsViewHolderKt")

package com.renmefen.notifications.newness

const val IMAGE_HTML = "<img"
