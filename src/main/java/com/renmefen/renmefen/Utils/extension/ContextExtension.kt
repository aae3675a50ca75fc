/*
 * Reports whether the device has a network connection. Below Android M it uses the older
 * active-network-info API, and from M on it uses network capabilities. If the connectivity service
 * has no active network or capability data, the result is false.
 */
package com.renmefen.renmefen.Utils.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

@Suppress("DEPRECATION")
fun Context.isOnline(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        connectivityManager.activeNetworkInfo?.run {
            return isConnected
        }
    } else {
        connectivityManager.activeNetwork?.run {
            connectivityManager.getNetworkCapabilities(this)?.run {
                // Only cellular and Wi-Fi transports count, so other transports such as Ethernet
                // return false.
                return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        }
    }
    return false
}
