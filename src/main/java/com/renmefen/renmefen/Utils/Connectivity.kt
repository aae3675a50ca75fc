/*
 * Reports whether the active network is a connected mobile one.
 */
package com.renmefen.renmefen.Utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Answers which kind of network the device is on.
 */
class Connectivity(private val context: Context) {

    fun isConnectedMobile(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val infoNetwork = connectivityManager.activeNetworkInfo
        // No active network, a disconnected one, or Wi-Fi and any other type all give false.
        return infoNetwork != null && infoNetwork.isConnected && infoNetwork.type == ConnectivityManager.TYPE_MOBILE
    }
}
