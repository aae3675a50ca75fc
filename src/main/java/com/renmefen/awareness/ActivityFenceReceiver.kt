/*
 * Turns Awareness fence broadcasts into ActivityType values and offers each TRUE-state result to
 * every listener in the shared companion list, which must be populated before broadcasts arrive.
 */
package com.renmefen.awareness

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.awareness.fence.FenceState

import awareness.ActivityType
import awareness.FenceListener

class ActivityFenceReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return

        val state = FenceState.extract(intent) ?: return
        // Any other fence key maps to UNKNOWN, so unrecognised fences still reach listeners.
        val type = when (state.fenceKey) {
            "IN_VEHICLE" -> ActivityType.IN_VEHICLE
            "ON_BICYCLE" -> ActivityType.ON_BICYCLE
            "WALKING" -> ActivityType.WALKING
            "RUNNING" -> ActivityType.RUNNING
            else -> ActivityType.UNKNOWN
        }

        if (state.currentState == FenceState.TRUE) {
            listeners.forEach { listener ->
                listener.channel.trySend(type)
            }
        }
    }

    companion object {
        val listeners = mutableListOf<FenceListener>()
    }
}
