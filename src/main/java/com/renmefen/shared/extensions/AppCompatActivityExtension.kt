/*
 * Reports picture-in-picture support: the device must run Android O or newer and declare the
 * picture-in-picture system feature.
 */
package com.renmefen.shared.extensions

import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.hasPipSupport() = (
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    )
