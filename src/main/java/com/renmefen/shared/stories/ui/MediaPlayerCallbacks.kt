package com.renmefen.shared.stories.ui

import com.renmefen.shared.stories.fileactions.playback.ChangeMediaTrigger
import com.renmefen.shared.stories.mediaexceptions.MediaFileException

/**
 * Receives player events. Every callback has an empty default body, so implementers override only
 * the events they care about. Navigation callbacks receive a ChangeMediaTrigger saying what caused
 * the change. The no-more-files callbacks fire instead of the going-to callbacks when the playlist
 * edge is reached. Errors arrive as MediaFileException.
 */
interface MediaPlayerCallbacks {
    /**
     * This callback will be invoked when the media is loading to be played.
     *
     * @param currentPosition the current element position in the media playlist that is loading.
     */
    fun onLoadingMedia(currentPosition: Long) {}

    /**
     * This callback will be invoked when the player started playing a new generic Image/Gif media.
     *
     * @param mediaType the current media's type.
     * @param duration the duration of the media that started playing.
     */
    fun onStartPlayingMedia(mediaType: MediaType, duration: Long) {}

    /**
     * This callback will be invoked every time that the player is currently playing a new frame,
     * provided by the media player
     *
     * @param currentProgress the current progress of the media being played.
     */
    fun onProgressUpdate(currentProgress: Long) {}

    /**
     * This callback will be invoked every time that we are able to navigate to the next media in
     * the playlist. <br/> <br/>
     *
     * *See more about the [ChangeMediaTrigger]
     *
     * @param trigger the event that triggered the navigation to the next media.
     */
    fun onGoingToNextMedia(trigger: ChangeMediaTrigger) {}

    /**
     * This callback will be invoked every time that we are able to navigate to the previous media in
     * the playlist. <br/> <br/>
     *
     * *See more about the [ChangeMediaTrigger]
     *
     * @param trigger the event that triggered the navigation to the previous media.
     */
    fun onGoingToPreviousMedia(trigger: ChangeMediaTrigger) {}

    /**
     * This callback will be invoked every time that the swipe top gesture is detected **AND** there
     * is not more "next" media available on the playlist.
     */
    fun onNoMoreNextFiles() {}

    /**
     * This callback will be invoked every time that the swipe bottom gesture is detected **AND**
     * there is not more "previous" media available on the playlist.
     */
    fun onNoMorePreviousFiles() {}

    /**
     * This callback will be invoked when the current media has ended.
     *
     * @param endedMediaIndex the ended media's index in the playlist
     */
    fun onCurrentMediaEnded(endedMediaIndex: Int) {}

    /**
     * This callback will be invoked when an error has occurred when trying to play a media.
     *
     * @param error the error occurred
     */
    fun onErrorPlayingMedia(error: MediaFileException) {}

    /**
     * This callback will be invoked when the user swiped up on the current playlist's media.
     */
    fun onSwipeToTop() {}

    /**
     * This callback will be invoked when the user swiped down on the current playlist's media.
     */
    fun onSwipeToBottom() {}

    /**
     * This callback will be invoked when the user paused the current media's player.
     */
    fun onPausedMedia() {}

    /**
     * This callback will be invoked when the user resumed the current media's player.
     */
    fun onResumeMedia() {}
}
