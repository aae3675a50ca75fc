/*
 * Cold flow that emits the player's current position truncated to Int, then waits delaySeconds,
 * handled by delay as milliseconds. It repeats until collection is cancelled.
 */
package com.renmefen.renmefen.Player

import com.google.android.exoplayer2.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun videoProgressFlow(player: Player, delaySeconds: Long): Flow<Int> = flow {
    do {
        emit(player.currentPosition.toInt())
        delay(delaySeconds)
    } while (true)
}
