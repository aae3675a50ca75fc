/*
 * Models a connectivity reading: either no network, or a connected state whose hasInternet flag
 * comes from the platform object it wraps.
 */
package com.renmefen.android_core.connectivity

import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import androidx.annotation.RequiresApi

@Deprecated("Replace with NetworkConnectivityManager")
sealed class NetworkState {

    object NotConnectedState : NetworkState()

    /**
     * ConnectedLegacy counts a connecting network as having internet, while Connected requires the
     * INTERNET capability.
     */
    sealed class ConnectedState(val hasInternet: Boolean) : NetworkState() {

        data class ConnectedLegacy(val networkInfo: NetworkInfo) : ConnectedState(
            hasInternet = networkInfo.isConnectedOrConnecting
        )

        @RequiresApi(Build.VERSION_CODES.M)
        data class Connected(val capabilities: NetworkCapabilities) : ConnectedState(
            hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        )

    }

}
