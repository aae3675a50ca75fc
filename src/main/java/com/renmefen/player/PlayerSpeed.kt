/*
 * Moves a player to the next playback speed step on each call and returns that step's label for
 * display.
 */
package com.renmefen.player

import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player

fun Player.setPlayerSpeed(): String {
    val currentSpeed = playbackParameters.speed

    // Any speed that is not exactly a listed step, including 2x, falls back to 1x. For example,
    // 1.75 becomes 2, and then 2 becomes 1.
    val labelSpeed = when {
        currentSpeed == PlayerSpeedValues.SPEED_1X.value -> PlayerSpeedValues.SPEED_125X
        currentSpeed == PlayerSpeedValues.SPEED_125X.value -> PlayerSpeedValues.SPEED_15X
        currentSpeed == PlayerSpeedValues.SPEED_15X.value -> PlayerSpeedValues.SPEED_175X
        currentSpeed == PlayerSpeedValues.SPEED_175X.value -> PlayerSpeedValues.SPEED_2X
        else -> PlayerSpeedValues.SPEED_1X
    }

    playbackParameters = PlaybackParameters(labelSpeed.value)
    return labelSpeed.label
}
