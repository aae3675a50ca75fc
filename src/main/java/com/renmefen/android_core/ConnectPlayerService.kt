/*
 * Builds a ServiceConnection that, once bound to the player service, hands the binder's player and
 * service instances to the two callbacks. It runs stopLiveService when the connection drops.
 * Binders of any other type are ignored.
 */
package com.renmefen.android_core

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.google.android.exoplayer2.Player

import timber.log.Timber

fun connectServiceMedia(
    stopLiveService: () -> Unit,
    getInstanceExoPlayer: (Player)->Unit,
    getInstancePlayerService:(PlayerService)->Unit,
) =
    object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            stopLiveService.invoke()
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            try {
                if (service is PlayerService.PlayerServiceBinder) {
                    getInstanceExoPlayer.invoke(service.exoPlayerInstance)
                    getInstancePlayerService.invoke(service.playerServiceInstance)
                }
            } catch (e: Exception) {
                // An exception from either callback is only logged, so the binding itself is not
                // disturbed.
                Timber.i(e.toString())
            }
        }
    }
