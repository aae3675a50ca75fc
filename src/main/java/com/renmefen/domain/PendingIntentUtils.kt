/*
 * Picks PendingIntent flags by platform level; FLAG_MUTABLE is added only from API 31 (S).
 */
package com.renmefen.domain

import android.app.PendingIntent
import android.os.Build

fun getPendingIntentAndroid12() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        PendingIntent.FLAG_MUTABLE + PendingIntent.FLAG_UPDATE_CURRENT
    else PendingIntent.FLAG_UPDATE_CURRENT
