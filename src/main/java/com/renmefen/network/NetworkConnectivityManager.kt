/*
 * Declares connectivity queries, a connected-state stream, Wi-Fi-only preference flows, and start
 * and stop control of network-state listening.
 */
package com.renmefen.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface NetworkConnectivityManager {
    suspend fun isVideoOnlyWifiEnabled(): Flow<Boolean>

    suspend fun isDownloadOnlyWifiEnabled(): Flow<Boolean>

    fun isWifiConnection(): Boolean

    fun isNetworkConnected(): Boolean

    fun isNetworkConnectedFlow(): StateFlow<Boolean>

    fun startListenNetworkState()

    fun stopListenNetworkState()
}
