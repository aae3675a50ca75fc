/*
 * Supplies the Cast framework's options: a fixed receiver application ID, reconnection enabled,
 * and media options with no notification settings that open ExpandedControlsActivity as the
 * expanded controller.
 */
package com.renmefen.android_core.googleCast

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

import java.util.ArrayList

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        // Passing null means no notification settings are supplied.
        val notificationOptions: NotificationOptions? = null
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        return CastOptions.Builder()
            .setReceiverApplicationId("CC1AD845")
            .setCastMediaOptions(mediaOptions)
            .setEnableReconnectionService(true)
            .build()
    }

    /**
     * The empty list adds no session providers beyond the Cast framework's own.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider> {
        return ArrayList()
    }
}
