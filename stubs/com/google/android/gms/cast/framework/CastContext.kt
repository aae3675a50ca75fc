// Stands in for Google Play services' CastContext (play-services-cast-framework), which needs the
// Play services app on the device to start its Cast module. Here no Cast device is ever found:
// the state stays NO_DEVICES_AVAILABLE, there is no session manager, and the Cast button gets an
// empty route selector, so it stays hidden and the screens run without casting.
package com.google.android.gms.cast.framework

import android.content.Context
import androidx.mediarouter.media.MediaRouteSelector

class CastContext private constructor() {

    private val castStateListeners = mutableListOf<CastStateListener>()

    val sessionManager: SessionManager?
        get() = null

    val castState: Int
        get() = CastState.NO_DEVICES_AVAILABLE

    val mergedSelector: MediaRouteSelector
        get() = MediaRouteSelector.EMPTY

    fun addCastStateListener(listener: CastStateListener?) {
        listener?.let { castStateListeners.add(it) }
    }

    fun removeCastStateListener(listener: CastStateListener?) {
        castStateListeners.remove(listener)
    }

    companion object {
        const val OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME"

        private var instance: CastContext? = null

        @JvmStatic
        fun getSharedInstance(context: Context): CastContext = zza(context)

        @JvmStatic
        fun getSharedInstance(): CastContext? = instance

        /**
         * The name the library's own classes (CastButtonFactory) call it by.
         */
        @JvmStatic
        fun zza(context: Context): CastContext =
            instance ?: CastContext().also { instance = it }
    }
}
