/*
 * Copies each emitted connectivity flag onto the fragment's isNetworkAvailable property, replacing
 * the previous value.
 */
package com.renmefen.downloads.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

class NetworkAvailableCollector(private val fragment: DownloadClassesFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.isNetworkAvailable = value
    }
}
