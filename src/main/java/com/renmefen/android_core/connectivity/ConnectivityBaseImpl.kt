/*
 * Shared listener and subscription bookkeeping for the platform-specific connectivity sources.
 * Subclasses start and stop their system hook in subscribe and unsubscribe. These run only when
 * the listener set turns non-empty or empty again. Subclasses report readings through
 * dispatchChange, which forwards only flips of hasInternet, posted to the main thread.
 */
package com.renmefen.android_core.connectivity

import android.os.Handler
import android.os.Looper

@Deprecated("Replace with NetworkConnectivityManager")
abstract class ConnectivityBaseImpl : Connectivity {

    protected abstract fun subscribe()
    protected abstract fun unsubscribe()

    private val handler: Handler = Handler(Looper.getMainLooper())
    private val listeners: MutableSet<ConnectivityStateListener> = mutableSetOf()

    private var subscribed: Boolean = false
    private var lastState: Boolean = false

    /**
     * Resets lastState to the current reading and delivers that reading at once, on the calling
     * thread.
     */
    override fun addListener(listener: ConnectivityStateListener) {
        lastState = getNetworkState().hasInternet()
        listeners.add(listener)
        listener.onStateChange(getNetworkState())
        verifySubscription()
    }

    override fun removeListener(listener: ConnectivityStateListener) {
        listeners.remove(listener)
        verifySubscription()
    }

    private fun verifySubscription() {
        if (!subscribed && listeners.isNotEmpty()) {
            subscribe()
            subscribed = true
        } else if (subscribed && listeners.isEmpty()) {
            unsubscribe()
            subscribed = false
        }
    }

    protected fun dispatchChange(state: NetworkState) {
        // Example: with lastState false, a state with internet is forwarded and sets it true; a
        // second such state is dropped.
        if (lastState != state.hasInternet()) {
            lastState = state.hasInternet()

            handler.post {
                listeners.forEach {
                    it.onStateChange(state = state)
                }
            }
        }
    }

}
