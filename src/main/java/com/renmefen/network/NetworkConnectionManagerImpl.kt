/*
 * Tracks device connectivity by folding ConnectivityManager callback events into one immutable
 * snapshot held in a MutableStateFlow, and derives a connected/disconnected StateFlow from that
 * snapshot. The connectivityManager field must be assigned before startListenNetworkState, which
 * resets the snapshot, marks it as listening and registers the callback; stopListenNetworkState
 * clears the flag and unregisters it. The synchronous queries read the latest snapshot value. The
 * Wi-Fi-only preference flows come from the injected preference use case and do not consult the
 * network state.
 */
package com.renmefen.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.renmefen.domain.model.appPreferences.PrefKey
import com.renmefen.domain.usecases.appPreferences.PreferenceBooleanUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object NetworkConnectionManagerImpl : NetworkConnectivityManager, KoinComponent {

    private val usesCases: PreferenceBooleanUseCase by inject(qualifier = named("PreferencesBooleanUseCase"))

    private val networkCallback = NetworkCallback()

    /**
     * Must be assigned before start, stop or any callback runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connectivityManager: ConnectivityManager

    /**
     * Every writer replaces the whole snapshot through copy, so collectors never see a
     * half-updated state.
     */
    private var currentNetwork: MutableStateFlow<CurrentNetwork> = MutableStateFlow(provideDefaultCurrentNetwork())

    /**
     * Runs in its own scope that nothing cancels; WhileSubscribed stops the mapping while nobody
     * collects, and the initial value is false because the default snapshot is not listening.
     */
    private val isNetworkConnectedFlow: StateFlow<Boolean> = currentNetwork.map { isConnected(it) }.stateIn(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        SharingStarted.WhileSubscribed(),
        isConnected(currentNetwork.value)
    )

    override fun isWifiConnection(): Boolean {
        return isWifiConnected(currentNetwork.value.networkCapabilities)
    }

    override fun isNetworkConnectedFlow(): StateFlow<Boolean> {
        return isNetworkConnectedFlow
    }

    override suspend fun isVideoOnlyWifiEnabled(): Flow<Boolean> {
        return getBooleanPrefAndCheckWifiConnection(PrefKey.VIDEO_ONLY_WIFI)
    }

    override suspend fun isDownloadOnlyWifiEnabled(): Flow<Boolean> {
        return getBooleanPrefAndCheckWifiConnection(PrefKey.DOWNLOAD_ONLY_WIFI)
    }

    /**
     * Checks capabilities only, not the listening, available or blocked flags, so it can disagree
     * with the flow, for example after stop, which keeps the last capabilities.
     */
    override fun isNetworkConnected(): Boolean {
        return isNetworkCapabilitiesValid(currentNetwork.value.networkCapabilities)
    }

    override fun startListenNetworkState() {
        if (currentNetwork.value.isListening) return

        // Starting from defaults drops capabilities and flags left over from an earlier listening
        // session before new events arrive.
        currentNetwork.value = provideDefaultCurrentNetwork().copy(isListening = true)

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun stopListenNetworkState() {
        if (!currentNetwork.value.isListening) return

        currentNetwork.value = currentNetwork.value.copy(isListening = false)

        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Returns the stored preference flow unchanged; the current transport is not checked here.
     */
    private suspend fun getBooleanPrefAndCheckWifiConnection(key: PrefKey): Flow<Boolean> {
        return usesCases.getBoolean(key)
    }

    internal data class CurrentNetwork(
        val isListening: Boolean,
        val networkCapabilities: NetworkCapabilities?,
        val isAvailable: Boolean,
        val isBlocked: Boolean,
    )

    private fun provideDefaultCurrentNetwork(): CurrentNetwork {
        return CurrentNetwork(
            isListening = false,
            networkCapabilities = null,
            isAvailable = false,
            isBlocked = false,
        )
    }

    /**
     * All four conditions must hold. For example, a snapshot that is listening, available and not
     * blocked, but whose capabilities lack VALIDATED, gives false.
     */
    internal fun isConnected(network: CurrentNetwork): Boolean {
        return network.isListening
                && network.isAvailable
                && !network.isBlocked
                && isNetworkCapabilitiesValid(network.networkCapabilities)
    }

    /**
     * Null gives false; otherwise both INTERNET and VALIDATED are required plus one of the four
     * listed transports.
     */
    private fun isNetworkCapabilitiesValid(capabilities: NetworkCapabilities?): Boolean {
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }

    private fun isWifiConnected(capabilities: NetworkCapabilities?): Boolean {
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }

    /**
     * Every event writes into the single shared snapshot, whichever network it came from; only
     * onLost looks at the network argument.
     */
    private class NetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            currentNetwork.value = currentNetwork.value.copy(isAvailable = true)
        }

        override fun onLost(network: Network) {
            // Falls back to another network that is still up; otherwise capabilities are dropped so
            // isNetworkConnected turns false once the network is lost.
            val remaining = connectivityManager.allNetworks
                .filter { it != network }
                .mapNotNull { connectivityManager.getNetworkCapabilities(it) }
                .firstOrNull { isNetworkCapabilitiesValid(it) }
            // For example, if Wi-Fi is lost while a validated cellular network remains, the
            // cellular capabilities are kept and isAvailable stays true.
            currentNetwork.value = currentNetwork.value.copy(isAvailable = remaining != null, networkCapabilities = remaining)
        }

        override fun onUnavailable() {
            // Clearing capabilities as well makes both isNetworkConnected and the flow report
            // false.
            currentNetwork.value = currentNetwork.value.copy(isAvailable = false, networkCapabilities = null)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            currentNetwork.value = currentNetwork.value.copy(networkCapabilities = networkCapabilities)
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            // A blocked network keeps its capabilities, so only the flow, not isNetworkConnected,
            // turns false.
            currentNetwork.value = currentNetwork.value.copy(isBlocked = blocked)
        }
    }
}
