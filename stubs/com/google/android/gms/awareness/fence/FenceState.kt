// Stand-in for com.google.android.gms.awareness.fence.FenceState of Google Play Awareness
// (play-services-awareness, not on the classpath): the fence state a fence PendingIntent delivers.
package com.google.android.gms.awareness.fence

import android.content.Intent

class FenceState(val fenceKey: String, val currentState: Int, val previousState: Int) {
    companion object {
        const val UNKNOWN = 0
        const val FALSE = 1
        const val TRUE = 2
        const val EXTRA_FENCE_KEY = "com.google.android.gms.awareness.fence.KEY"
        const val EXTRA_CURRENT_STATE = "com.google.android.gms.awareness.fence.CURRENT_STATE"
        const val EXTRA_PREVIOUS_STATE = "com.google.android.gms.awareness.fence.PREVIOUS_STATE"

        /** The state carried by a fence intent, or null when the intent carries none. */
        @JvmStatic
        fun extract(intent: Intent): FenceState? {
            val key = intent.getStringExtra(EXTRA_FENCE_KEY) ?: return null
            return FenceState(
                key,
                intent.getIntExtra(EXTRA_CURRENT_STATE, UNKNOWN),
                intent.getIntExtra(EXTRA_PREVIOUS_STATE, UNKNOWN)
            )
        }
    }
}
