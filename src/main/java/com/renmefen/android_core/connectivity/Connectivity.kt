/*
 * Contract for reading the current network state and registering listeners told about connectivity
 * changes.
 */
package com.renmefen.android_core.connectivity

@Deprecated("Replace with NetworkConnectivityManager")
interface Connectivity {
    fun getNetworkState(): NetworkState
    fun addListener(listener: ConnectivityStateListener)
    fun removeListener(listener: ConnectivityStateListener)
}
