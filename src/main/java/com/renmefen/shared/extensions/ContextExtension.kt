/*
 * Context helpers: a connectivity check, the app's display label, and a bottom sheet forced to
 * full screen height and expanded.
 */
package com.renmefen.shared.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun Context.isOnline(): Boolean {
    var result = false
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Before Android M the active network's connected flag decides; from M on, its transport
    // capabilities do.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        connectivityManager.run {
            connectivityManager.activeNetworkInfo?.run {
                result = isConnected
            }
        }
    } else {
        connectivityManager.run {
            connectivityManager.activeNetwork?.run {
                connectivityManager.getNetworkCapabilities(this)?.run {
                    // Only cellular or Wi-Fi transport counts as online; any other transport, or a
                    // missing network or capabilities, leaves false.
                    result =
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                }
            }
        }
    }

    return result
}

fun Context.getAppName(): String =
    applicationInfo.loadLabel(packageManager).toString()

fun Context.setBottomSheetFullHeight(view: View?): BottomSheetBehavior<View>? {
    val bottomSheetBehavior = view?.let { BottomSheetBehavior.from(it) }

    val layoutParams = view?.layoutParams
    // Height becomes the display height in pixels, or 0 if resources are null; a null view turns
    // the function into a no-op returning null.
    layoutParams?.height = resources?.displayMetrics?.heightPixels ?: 0
    view?.layoutParams = layoutParams

    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

    return bottomSheetBehavior
}
