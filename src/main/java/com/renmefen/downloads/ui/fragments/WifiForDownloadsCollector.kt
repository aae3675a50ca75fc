/*
 * Copies each emitted flag onto the fragment's isWifiForDownloads property, replacing the earlier
 * value.
 */
package com.renmefen.downloads.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

class WifiForDownloadsCollector(private val fragment: DownloadClassesFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.isWifiForDownloads = value
    }
}
