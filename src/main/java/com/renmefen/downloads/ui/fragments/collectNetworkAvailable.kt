/*
 * Feeds the connectivity flow into NetworkAvailableCollector, suspending until the flow ends or is
 * cancelled.
 */
package com.renmefen.downloads.ui.fragments

import com.renmefen.network.NetworkConnectionManagerImpl

suspend fun DownloadClassesFragment.collectNetworkAvailable() {
    NetworkConnectionManagerImpl.isNetworkConnectedFlow()
        .collect(NetworkAvailableCollector(this))
}
