/*
 * Connectivity source for older platforms, driven by the CONNECTIVITY_ACTION broadcast. The base
 * class registers the receiver with the first listener and unregisters it after the last. Each
 * broadcast is reduced to one NetworkState that combines the active network info with the info
 * carried in the intent, and that state is handed to dispatchChange.
 */
package com.renmefen.android_core.connectivity.legacy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.net.ConnectivityManager.EXTRA_NETWORK_INFO
import android.net.NetworkInfo
import com.renmefen.android_core.connectivity.ConnectivityBaseImpl
import com.renmefen.android_core.connectivity.NetworkState

@Deprecated("Replace with NetworkConnectivityManager")
class ConnectivityLegacyImpl(
    private val context: Context,
    private val connectivityManager: ConnectivityManager
) : ConnectivityBaseImpl() {

    private val receiver: ConnectivityReceiver = ConnectivityReceiver()

    private inner class ConnectivityReceiver : BroadcastReceiver() {
        @Suppress("DEPRECATION")
        override fun onReceive(context: Context, intent: Intent) {
            val activeState: NetworkInfo? = connectivityManager.activeNetworkInfo
            val intentState: NetworkInfo? = intent.getParcelableExtra(EXTRA_NETWORK_INFO)
            // The order matters. A connected or connecting active network wins. Otherwise the
            // intent's info is used when it differs from the active one, so an absent active
            // network with a connected intent gives hasInternet true. A disconnected active
            // network still yields ConnectedLegacy, with hasInternet false.
            val state: NetworkState = when {
                activeState?.isConnectedOrConnecting == true ->
                    NetworkState.ConnectedState.ConnectedLegacy(networkInfo = activeState)
                activeState?.isConnectedOrConnecting != intentState?.isConnectedOrConnecting && intentState != null ->
                    NetworkState.ConnectedState.ConnectedLegacy(networkInfo = intentState)
                activeState != null ->
                    NetworkState.ConnectedState.ConnectedLegacy(networkInfo = activeState)
                else -> NetworkState.NotConnectedState
            }
            dispatchChange(state = state)
        }

    }

    override fun subscribe() {
        context.registerReceiver(receiver, IntentFilter(CONNECTIVITY_ACTION))
    }

    override fun unsubscribe() {
        context.unregisterReceiver(receiver)
    }

    @Suppress("DEPRECATION")
    override fun getNetworkState(): NetworkState {
        // Any active network info is wrapped, even a disconnected one, whose hasInternet is then
        // false.
        return connectivityManager.activeNetworkInfo?.let {
            NetworkState.ConnectedState.ConnectedLegacy(networkInfo = it)
        } ?: run { NetworkState.NotConnectedState }
    }

}
