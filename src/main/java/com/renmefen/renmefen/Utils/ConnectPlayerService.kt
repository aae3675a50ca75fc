/*
 * Builds a ServiceConnection for the player service: on connect it passes the binder's playback
 * position and ExoPlayer to the caller's callbacks, and on disconnect it runs the stop callback.
 */
package com.renmefen.renmefen.Utils

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.google.android.exoplayer2.SimpleExoPlayer
import com.renmefen.renmefen.Utils.logger.RenmefenLogger

fun connectServiceMedia(logger: RenmefenLogger,
                        stopLiveService:()->Unit,
                        getInstanceExoPlayer: (SimpleExoPlayer)->Unit,
                        getPositionMedia: ((Int)->Unit)? = null
): ServiceConnection {
    return object: ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName?) {
            stopLiveService()
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            try {
                // Any other binder type is ignored, so no callback fires.
                if (service is PlayerServiceDeprecated.PlayerServiceBinder) {
                    val exoPlayerInstance = service.getExoPlayerInstance()
                    val position = service.getPositionMedia()
                    // The position callback runs before the player callback, and the player
                    // callback is skipped when the binder returns no player.
                    getPositionMedia?.invoke(position)
                    exoPlayerInstance?.apply {
                        getInstanceExoPlayer(this)
                    }
                }
            } catch (error: Exception) {
                logger.log(error.toString())
            }
        }
    }
}
