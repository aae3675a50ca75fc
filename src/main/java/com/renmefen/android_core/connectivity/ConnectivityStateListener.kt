/*
 * Callback that receives each NetworkState forwarded by a Connectivity implementation.
 */
package com.renmefen.android_core.connectivity

@Deprecated("Replace with NetworkConnectivityManager")
interface ConnectivityStateListener {
    fun onStateChange(state: NetworkState)
}
