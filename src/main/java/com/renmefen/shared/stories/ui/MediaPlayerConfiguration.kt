package com.renmefen.shared.stories.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Player's configuration that defines his "look & feel".
 * *
 * @param fallbackMediaUrl url to get the file/media in case an unsupported
 * file is detected on the playlist. This will make the player continue
 * the playback (playing the fallback media inserted) and notify to the subscriber assigned.
 * @param autoPlay setup flag to auto play the playlist while its not empty.
 * @param loop defines if the playlist auto loops itself when finished.
 * @param showJumpControls defines if the user event jumps are allowed within the same media file.
 * @param showProgressBar allows the player to show the progress bar with the current progress
 * to let the user know the state of the current media being played.
 * @param enableNavigationGestures defines if the player will allow the user
 * to adavance\go back on their media playlist when tapping on the left\right side of the player
 * surface, respectively.
 */
@Parcelize
data class MediaPlayerConfiguration(
    val fallbackMediaUrl: String?,
    val autoPlay: Boolean,
    val loop: Boolean,
    val showJumpControls: Boolean,
    val showProgressBar: Boolean,
    val enableNavigationGestures: Boolean,
): Parcelable
