/*
 * Builds the three picture-in-picture controls and owns the receiver for their broadcasts. Each
 * RemoteAction's PendingIntent sends ACTION_MEDIA_CONTROL, limited to this package, with a
 * PlayBackActions extra. registerReceiver attaches the single PipActionReceiver with a matching
 * filter and returns it so the caller can observe pipAction; clear detaches it. Taps reach the
 * caller only between these two calls.
 */
package com.renmefen.renmefen.Player

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import androidx.core.os.bundleOf
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.Player.PendingIntentPIP.NEXT_INTENT
import com.renmefen.renmefen.Player.PendingIntentPIP.PLAY_AND_PAUSE_INTENT
import com.renmefen.renmefen.Player.PendingIntentPIP.PREVIOUS_INTENT
import com.renmefen.renmefen.R

class PipActionsDelegate {
    /**
     * One receiver per delegate, so registerReceiver and clear always act on the same instance.
     */
    private val pipActionReceiver = PipActionReceiver()

    /**
     * Rebuild the list whenever isPlaying changes, since the middle action and the extra it
     * broadcasts depend on it; for example, isPlaying true yields previous, pause, next.
     */
    fun getPipActions(context: Context, isPlaying: Boolean): List<RemoteAction> {
        // The position is used as request code so each action keeps its own PendingIntent
        fun createPendingIntent(position: Int, type: PlayBackActions): PendingIntent {
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code. That lets the play and pause actions share position 2 and still carry
            // the current action. The PendingIntent is immutable, as newer Android targets require
            // a mutability flag.
            return PendingIntent.getBroadcast(
                context,
                position,
                Intent(ACTION_MEDIA_CONTROL)
                    .setPackage(context.packageName)
                    .putExtras(bundleOf(EXTRA_MEDIA_CONTROL_ACTION to type)),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        // List order is previous, then the play or pause toggle, then next, with request codes 1,
        // 2 and 3 from PendingIntentPIP.
        return listOf(
            RemoteAction(
                Icon.createWithResource(context, R.drawable.exo_icon_previous),
                context.getString(R.string.description_previous_video),
                context.getString(R.string.description_previous_video),
                createPendingIntent(PREVIOUS_INTENT.position, PlayBackActions.PREVIOUS)
            ),
            if (isPlaying) {
                // Pause is offered while playing, so tapping it broadcasts PAUSE.
                RemoteAction(
                    Icon.createWithResource(context, R.drawable.exo_icon_pause),
                    context.getString(R.string.description_pause_video),
                    context.getString(R.string.description_pause_video),
                    createPendingIntent(PLAY_AND_PAUSE_INTENT.position, PlayBackActions.PAUSE)
                )
            } else {
                RemoteAction(
                    Icon.createWithResource(context, R.drawable.exo_icon_play),
                    context.getString(R.string.description_play_video),
                    context.getString(R.string.description_play_video),
                    createPendingIntent(PLAY_AND_PAUSE_INTENT.position, PlayBackActions.PLAY)
                )
            },
            RemoteAction(
                Icon.createWithResource(context, R.drawable.exo_icon_next),
                context.getString(R.string.description_next_video),
                context.getString(R.string.description_next_video),
                createPendingIntent(NEXT_INTENT.position, PlayBackActions.NEXT)
            )
        )
    }

    fun registerReceiver(context: Context): PipActionReceiver {
        val filter = IntentFilter().apply {
            addAction(
                ACTION_MEDIA_CONTROL
            )
        }
        // Receiver export flags exist from API 33; RECEIVER_NOT_EXPORTED keeps other apps from
        // sending to this receiver, while the package-bound intents above still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(pipActionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(pipActionReceiver, filter)
        }
        // Returns the delegate's single receiver, so callers observe the same object that clear
        // later unregisters.
        return pipActionReceiver
    }

    /**
     * Unregistering a receiver that is not registered, such as when clear runs twice or before
     * registerReceiver, throws IllegalArgumentException, which is caught and logged here.
     */
    fun clear(context: Context) {
        try {
            context.unregisterReceiver(pipActionReceiver)
        } catch (e: IllegalArgumentException) {
            // The crash reporter reference is nullable, so nothing is logged when it is absent.
            MainApplication.firebaseCrashlytics?.log(e.toString())
        }
    }
}
