/*
 * Connectivity source for API 24 and up that follows the system default network through a
 * NetworkCallback. The base class registers the callback when the first listener arrives and
 * unregisters it after the last one leaves. Capability changes become Connected states and a lost
 * network becomes NotConnectedState; both go through dispatchChange.
 */
package com.renmefen.android_core.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
@Deprecated("Replace with NetworkConnectivityManager")
class ConnectivityImpl(
    private val connectivityManager: ConnectivityManager
) : ConnectivityBaseImpl() {

    /**
     * A single instance is kept so that unregisterNetworkCallback removes the same callback that
     * was registered.
     */
    private val networkCallback: ConnectivityCallback = ConnectivityCallback()

    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            capabilities: NetworkCapabilities
        ) {
            dispatchChange(
                state = NetworkState.ConnectedState.Connected(
                    capabilities = capabilities
                )
            )
        }

        override fun onLost(network: Network) {
            dispatchChange(state = NetworkState.NotConnectedState)
        }

    }

    override fun subscribe() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun unsubscribe() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Falls back to NotConnectedState when no capabilities come back for the active network,
     * including when there is no active network.
     */
    override fun getNetworkState(): NetworkState {
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.let {
                return NetworkState.ConnectedState.Connected(
                    capabilities = it
                )
            }

        return NetworkState.NotConnectedState
    }

}
