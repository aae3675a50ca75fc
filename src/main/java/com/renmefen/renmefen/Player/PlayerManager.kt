/*
 * Cycles a playback speed through five fixed steps and exposes it both as ExoPlayer
 * PlaybackParameters and as a display label. Callers pass the current speed to setSpeed, then read
 * getPlayerParams and the label.
 */
package com.renmefen.renmefen.Player

import com.google.android.exoplayer2.PlaybackParameters

class PlayerManager {
    var playbackSpeed = 1f
    var labelPlaybackSpeed = "1.0X"
    private var speedNormal = 1f
    private var speedMediumSlow = 1.25f
    private var speedMedium = 1.50f
    private var speedMediumHigh = 1.75f
    private var speedHigh = 2f

    fun getPlayerParams(): PlaybackParameters {
        return PlaybackParameters(playbackSpeed)
    }

    /**
     * Treats its argument as the current speed and advances one step: 1 → 1.25 → 1.5 → 1.75 → 2 →
     * 1. Float matching is exact, so an unlisted value such as 1.1f resets to 1 with the label
     * "1.0x".
     */
    fun setSpeed(speedSelected: Float){
        when(speedSelected){
            speedNormal ->{
                playbackSpeed = speedMediumSlow
                labelPlaybackSpeed = "1.25x"
            }
            speedMediumSlow ->{
                playbackSpeed = speedMedium
                labelPlaybackSpeed = "1.5x"
            }
            speedMedium ->{
                playbackSpeed = speedMediumHigh
                labelPlaybackSpeed = "1.75x"
            }
            speedMediumHigh ->{
                playbackSpeed = speedHigh
                labelPlaybackSpeed = "2.0x"
            }
            speedHigh ->{
                playbackSpeed = speedNormal
                labelPlaybackSpeed = "1.0x"
            }
            else -> {
                playbackSpeed = speedNormal
                labelPlaybackSpeed = "1.0x"
            }
        }
    }

    fun getLabelSpeedPlaybackSelected(): String{
        return labelPlaybackSpeed
    }

}
