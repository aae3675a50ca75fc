/*
 * Turns each connectivity broadcast into a yes or no call to the subclass.
 */
package com.renmefen.renmefen.Utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renmefen.renmefen.Utils.extension.isOnline

/**
 * Registered for ConnectivityManager.CONNECTIVITY_ACTION; each broadcast reports whether the
 * device is online now.
 */
abstract class NetworkStateReceiver : BroadcastReceiver() {

    abstract fun broadcastResult(connected: Boolean)

    override fun onReceive(context: Context, intent: Intent?) {
        // The intent's contents are ignored; the state is read fresh from the context on every
        // broadcast.
        broadcastResult(context.isOnline())
    }
}
