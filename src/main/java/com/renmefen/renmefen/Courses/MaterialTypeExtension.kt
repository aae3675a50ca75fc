/*
 * Picks the player for a material type: audio goes to the audio player, and every other type,
 * Lecture included, goes to the video player.
 */
package com.renmefen.renmefen.Courses

import com.renmefen.player.PlayerType

fun MaterialType.selectFormatMaterialPlayer(): PlayerType {
    return when(this) {
        MaterialType.Audio -> PlayerType.AudioPlayer
        else -> PlayerType.VideoPlayer
    }
}

@Deprecated("This was deprecated for the new MaterialView", ReplaceWith("selectFormatMaterialPlayer()"))
fun MaterialType?.selectFormatPlayer(isConnected: Boolean?): Int {
    // A null or false connection returns 1 whatever the type.
    return when(isConnected) {
        true -> {
            when(this) {
                MaterialType.Audio -> 3
                else -> 2
            }
        }

        else -> {
            1
        }
    }
}
