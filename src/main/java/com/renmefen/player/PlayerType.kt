/*
 * Separates video players from audio players as two singleton cases.
 */
package com.renmefen.player

sealed class PlayerType {
    object VideoPlayer: PlayerType()

    object AudioPlayer: PlayerType()

}
