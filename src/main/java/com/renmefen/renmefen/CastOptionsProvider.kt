/*
 * Builds the Cast framework's configuration: a fixed receiver application id, media options that
 * open ExpandedControlsActivity for full playback controls with no media notification, and
 * automatic session reconnection. The framework reads these through getCastOptions, and no session
 * providers beyond its own are added.
 */
package com.renmefen.renmefen

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.renmefen.renmefen.ChromeCast.ExpandedControlsActivity

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context?): CastOptions {
        // No cast notification is shown
        val notificationOptions: NotificationOptions? = null

        // The expanded controller is named by its fully qualified class name, so renaming or
        // moving that activity changes this value automatically.
        val mediaOptions = CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name).build()
        return CastOptions.Builder()
                .setReceiverApplicationId("CC1AD845")
                .setCastMediaOptions(mediaOptions)
                .setEnableReconnectionService(true)
                .build()
    }

    override fun getAdditionalSessionProviders(context: Context?): MutableList<SessionProvider>? {
        // An empty list adds no extra session providers.
        return ArrayList()
    }
}
