/*
 * Treats NotConnectedState as offline; connected states report their own hasInternet flag.
 */
package com.renmefen.android_core.connectivity

@Deprecated("Replace with NetworkConnectivityManager")
fun NetworkState.hasInternet(): Boolean {
    return (this as? NetworkState.ConnectedState)?.hasInternet ?: false
}
