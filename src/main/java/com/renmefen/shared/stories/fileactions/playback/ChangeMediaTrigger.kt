/*
 * Tells whether a media change came from the user or the player.
 */
package com.renmefen.shared.stories.fileactions.playback

enum class ChangeMediaTrigger {
    USER,
    PLAYER
}
