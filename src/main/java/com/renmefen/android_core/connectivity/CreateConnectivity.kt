/*
 * Picks the Connectivity implementation for the running Android version; both variants work on the
 * system ConnectivityManager.
 */
package com.renmefen.android_core.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.renmefen.android_core.connectivity.legacy.ConnectivityLegacyImpl

/**
 * From Android N on the default-network callback reports the changes; before it, the
 * connectivity broadcast does.
 */
@Suppress("DEPRECATION")
fun createConnectivityImpl(context: Context): Connectivity {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ConnectivityImpl(connectivityManager)
    } else {
        // Below API 24 (Android N) the legacy variant receives the context as well as the manager.
        ConnectivityLegacyImpl(context, connectivityManager)
    }
}
